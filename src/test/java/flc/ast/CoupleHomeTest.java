/*
 * Tests the home tab's couple card under Robolectric: picking the start date, filling in and
 * deleting the two profiles, and choosing a city for the weather. startApp resets the app with
 * freshApp("") and keeps the HomeFragment. child() returns its first child fragment, which
 * switches between SelectDateFragment and DayFragment as the card changes. Dialog choices are made
 * with clickText, which walks a dialog's view tree and clicks the first view showing the given
 * text.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.valtaza.weather.lib.WeatherManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.AddPersonalInfoActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.home.DayFragment;
import flc.ast.fragment.home.SelectDateFragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class CoupleHomeTest {

    /**
     * Set in startApp by scanning the home activity's fragments.
     */
    private HomeFragment homeFragment;

    @Before
    public void startApp() {
        freshApp("");
        HomeActivity home = startHome();
        idle();
        // If several fragments match, the loop keeps the last one.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                homeFragment = (HomeFragment) f;
            }
        }
    }

    @Test
    public void loveStartDateFromTheWheelCountsTheDaysTogether() {
        SelectDateFragment select = (SelectDateFragment) child();
        select.mDataBinding.dateText.performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWheelLayout().getChildAt(0)).setValue(2021);
        ((NumberPicker) picker.getWheelLayout().getChildAt(2)).setValue(1);
        ((NumberPicker) picker.getWheelLayout().getChildAt(4)).setValue(1);
        clickText(picker, "OK");
        // The chosen date is shown in the year-month-day format with two-digit month and day.
        assertEquals("2021年01月01日", select.mDataBinding.dateText.getText().toString());
        select.mDataBinding.image.performClick();
        idle();
        // The count includes the start day, so a start of 2021-01-01 seen on 2021-01-02 gives 1 +
        // 1 = 2.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2021, 1, 1), LocalDate.now()) + 1;
        assertEquals(String.valueOf(days), ((DayFragment) child()).mDataBinding.tvDays.getText().toString());

        ((DayFragment) child()).mDataBinding.rlDateTime.performClick();
        idle();
        assertEquals("2021年01月01日", ((SelectDateFragment) child()).mDataBinding.dateText.getText().toString());
    }

    @Test
    public void profilesAreRefusedUntilCompleteThenShownAndDeletedOneAtATime() {
        // Gives the album a picture at position 0 to pick.
        media("/sdcard/DCIM/a.png", null, null);
        // With the camera permission granted, the take-photo choice can start CameraActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DayFragment day = dayCard();
        AddPersonalInfoActivity girl = editor(day.mDataBinding.cvGirlIllustration);
        tap(girl.mDataBinding.ivSure);
        // Save is refused in a fixed order, avatar first, then name, then gender, each with its
        // own toast.
        assertEquals(girl.getString(R.string.plase_select_avatar), toast());
        tap(girl.mDataBinding.bannerLayout);
        clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        // The album is started for a result, and its result is handed back to the editor with
        // receiveResult.
        Intent pick = shadowOf(girl).getNextStartedActivityForResult().intent;
        SelectPhotoActivity album = Robolectric.buildActivity(SelectPhotoActivity.class, pick).setup().get();
        idle();
        RecyclerView photos = album.mDataBinding.rvList;
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1920);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(album.findViewById(R.id.selectTv));
        shadowOf(girl).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        tap(girl.mDataBinding.ivSure);
        assertEquals(girl.getString(R.string.plase_input_name), toast());
        girl.mDataBinding.etName.setText("小美");
        tap(girl.mDataBinding.ivSure);
        assertEquals(girl.getString(R.string.plase_select_gender), toast());
        tap(girl.mDataBinding.tvGender);
        clickText(ShadowDialog.getLatestDialog(), "女");
        tap(girl.mDataBinding.ivSure);
        assertEquals("小美", day.mDataBinding.tvGirlName.getText().toString());

        AddPersonalInfoActivity boy = editor(day.mDataBinding.cvBoyIllustration);
        tap(boy.mDataBinding.bannerLayout);
        clickText(ShadowDialog.getLatestDialog(), "拍照");
        Intent shot = shadowOf(boy).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), shot.getComponent().getClassName());
        // The camera result is delivered directly with a "path" extra, without running the camera
        // screen.
        shadowOf(boy).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/b.png"));
        boy.mDataBinding.etName.setText("阿强");
        // The gender text is set directly instead of going through its dialog.
        boy.mDataBinding.tvGender.setText("男");
        tap(boy.mDataBinding.ivSure);
        assertEquals("阿强", day.mDataBinding.tvBoyName.getText().toString());

        girl = editor(day.mDataBinding.cvGirlIllustration);
        // Reopening the editor loads the saved name.
        assertEquals("小美", girl.mDataBinding.etName.getText().toString());
        tap(girl.mDataBinding.tvDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After the confirmed delete, only the girl's name goes back to its resource text, and the
        // boy's profile stays.
        assertEquals(girl.getString(2131755587), day.mDataBinding.tvGirlName.getText().toString());
        assertEquals("阿强", day.mDataBinding.tvBoyName.getText().toString());
    }

    @Test
    public void pickedCityShowsTheWeatherServiceAnswer() {
        // A complete profile is stored first, so tapping the city opens the city picker rather
        // than the profile editor.
        SPUtils.getInstance("").put("girl", "{\"iconImg\":\"/a.png\",\"name\":\"小美\",\"gender\":\"女\"}");
        DayFragment day = dayCard();
        day.mDataBinding.cityGirl.performClick();
        // The picker's default selection is accepted, which the test expects to be 北京市.
        clickText(ShadowDialog.getLatestDialog(), "OK");
        idle();
        String[] answer = new String[1];
        // The same city is asked of WeatherManager, so the card's temperature can be compared with
        // the service's own answer.
        WeatherManager.getWeather(null, "北京市", (ok, msg, w) -> answer[0] = ((stark.common.apis.base.Weather) w).realtime.temperature);
        idle();
        assertEquals("北京市", day.mDataBinding.cityGirl.getText().toString());
        assertEquals(answer[0], day.mDataBinding.tvGirlTemp.getText().toString());
        // The chosen city is written into the stored profile JSON.
        assertTrue(SPUtils.getInstance("").getString("girl").contains("北京市"));

        // A profile edit keeps the city.
        AddPersonalInfoActivity girl = editor(day.mDataBinding.cvGirlIllustration);
        girl.mDataBinding.etName.setText("小丽");
        tap(girl.mDataBinding.ivSure);
        assertEquals("小丽", day.mDataBinding.tvGirlName.getText().toString());
        assertTrue(SPUtils.getInstance("").getString("girl").contains("北京市"));
        assertEquals("北京市", day.mDataBinding.cityGirl.getText().toString());
    }

    /**
     * Confirms the default date so the card switches to DayFragment.
     */
    private DayFragment dayCard() {
        ((SelectDateFragment) child()).mDataBinding.image.performClick();
        idle();
        return (DayFragment) child();
    }

    private AddPersonalInfoActivity editor(View avatar) {
        avatar.performClick();
        // Avatar taps start the editor from the application context, so the intent is read from
        // the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AddPersonalInfoActivity.class, intent).setup().get();
    }

    private Fragment child() {
        return homeFragment.getChildFragmentManager().getFragments().get(0);
    }

    private static void clickText(Dialog dialog, String text) {
        // The text is the failure message, so a missing choice names itself.
        assertTrue(text, clickText(dialog.getWindow().getDecorView(), text));
        idle();
    }

    /**
     * Depth-first search: a matching TextView is clicked and its performClick result returned,
     * otherwise each child is tried in order.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
