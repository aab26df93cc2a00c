/*
 * Checks that, with a love start date already stored, the launcher's start goes straight to
 * HomeActivity, and that the home screen built from that same intent lays out its fragment
 * container.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import flc.ast.util.MemorialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void startOpensHomeActivity() {
        // Past the first run: the love start date is set.
        MemorialStore.spUtils.put("key_love_start_month", "2/14");
        // setup() runs the launcher through create, start and resume, so whatever it starts on
        // launch is already recorded by the time the next line reads it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("The app's start reached " + next.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the launcher's own intent, so any extras the launcher put
        // into it reach HomeActivity as they would on a device.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(R.id.flHomeContainer, home.mDataBinding.container.getId());
    }
}
