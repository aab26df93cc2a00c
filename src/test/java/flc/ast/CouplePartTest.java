/*
 * Checks that each tab of the home screen leads to the right screen. It covers the home card's
 * tiles, a camera capture returning to the profile editor, the calendar's add button and the
 * events list. startApp resets the stores with freshApp("", "event") before starting HomeActivity.
 * opens asserts which screen was started last and builds it through open.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.jsjnr.auebc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.AddDiaryEventActivity;
import flc.ast.activity.AddInfoActivity;
import flc.ast.activity.AddPersonalInfoActivity;
import flc.ast.activity.AvatarSelectListener;
import flc.ast.activity.CallbackDispatcher;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.CameraPermissionCallback;
import flc.ast.activity.CoupleAlbumActivity;
import flc.ast.activity.DiaryRecordActivity;
import flc.ast.activity.EveryPunchActivity;
import flc.ast.activity.MemoriseDayActivity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.home.DayFragment;
import flc.ast.fragment.home.SelectDateFragment;

import java.io.File;

import camera.CameraCallbackHolder;

@RunWith(RobolectricTestRunner.class)
public class CouplePartTest {

    private HomeActivity home;

    @Before
    public void startApp() {
        freshApp("", "event");
        home = startHome();
    }

    @Test
    public void homeTabPicksTheDateThenEachTileOpensItsScreen() {
        HomeFragment homeFragment = openTab(home, R.string.home_tab_name, HomeFragment.class);
        SelectDateFragment select = (SelectDateFragment) child(homeFragment);
        select.mDataBinding.image.performClick();
        idle();
        DayFragment day = (DayFragment) child(homeFragment);
        // Accepting the default date starts the count at 1, because the first day counts.
        assertEquals("1", day.mDataBinding.tvDays.getText().toString());

        // Tiles and screens are paired by index. The city tiles also open the profile editor,
        // since no profile exists yet.
        View[] tiles = {day.mDataBinding.rlBoyRecord, day.mDataBinding.llBoyShow, day.mDataBinding.llMeoricalDay,
                day.mDataBinding.llPunchDay, day.mDataBinding.cvGirlIllustration, day.mDataBinding.cvBoyIllustration,
                day.mDataBinding.cityGirl, day.mDataBinding.cityBoy};
        Class<?>[] screens = {DiaryRecordActivity.class, CoupleAlbumActivity.class, MemoriseDayActivity.class,
                EveryPunchActivity.class, AddPersonalInfoActivity.class, AddPersonalInfoActivity.class,
                AddPersonalInfoActivity.class, AddPersonalInfoActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            opens(screens[i]);
        }

        // The date row switches the card back to the selector.
        day.mDataBinding.rlDateTime.performClick();
        idle();
        assertTrue(child(homeFragment) instanceof SelectDateFragment);
    }

    @Test
    public void cameraPictureIsSavedAndComesBackToTheProfileEditor() {
        HomeFragment homeFragment = openTab(home, R.string.home_tab_name, HomeFragment.class);
        ((SelectDateFragment) child(homeFragment)).mDataBinding.image.performClick();
        idle();
        ((DayFragment) child(homeFragment)).mDataBinding.cvGirlIllustration.performClick();
        AddPersonalInfoActivity editor = (AddPersonalInfoActivity) opens(AddPersonalInfoActivity.class);
        // The camera permission is granted: the capture screen opens for the result.
        new CameraPermissionCallback(new AvatarSelectListener(editor)).onGranted();
        Intent start = shadowOf(editor).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, start).setup().get();
        // A 4 by 4 bitmap is handed to the camera's dispatcher as the captured picture, and the
        // camera screen saves it and sets its result.
        new CallbackDispatcher(new CameraCallbackHolder(camera), 1).onBitmapReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // The returned path must name a file with content.
        assertTrue(new File(result.getStringExtra("path")).length() > 0);

        shadowOf(editor).receiveResult(start, Activity.RESULT_OK, result);
        editor.mDataBinding.etName.setText("小美");
        editor.mDataBinding.tvGender.setText("女");
        editor.mDataBinding.ivSure.performClick();
        // The saved profile records the captured file's path.
        assertTrue(SPUtils.getInstance("").getString("girl").contains(result.getStringExtra("path")));
    }

    @Test
    public void calendarTabOpensTheAddScreenForTheSelectedDay() {
        CalendarFragment calendar = openTab(home, R.string.tab_calendar, CalendarFragment.class);
        calendar.mDataBinding.ivAdd.performClick();
        opens(AddInfoActivity.class);
    }

    @Test
    public void eventsTabShowsTheDefaultEventsAndOpensTheAddScreen() {
        PunchFragment punch = openTab(home, R.string.tab_event, PunchFragment.class);
        idle();
        // The events tab starts with 10 default events, and the page label reads "01/10".
        assertEquals(10, punch.mDataBinding.rvEvent.getAdapter().getItemCount());
        assertEquals("01/10", punch.mDataBinding.tvPage.getText().toString());
        punch.mDataBinding.ivAdd.performClick();
        opens(AddDiaryEventActivity.class);
    }

    private static Fragment child(Fragment parent) {
        return parent.getChildFragmentManager().getFragments().get(0);
    }

    /** The screen started last is the given one, and it opens. */
    private Activity opens(Class<?> screen) {
        // asSubclass throws ClassCastException if the class is not an Activity.
        return open(home, screen.asSubclass(Activity.class));
    }
}
