/*
 * Tests the first-run flow under Robolectric: from the launcher to InfoActivity, where each
 * partner enters a nickname and birthday, then SetDateActivity for the love start date, then
 * HomeActivity. The date dialog's lunar mode and the Gregorian-lunar conversion in CalendarDate
 * are checked on their own. Each test empties MemorialStore first, so the launcher sees a fresh
 * install and leads to InfoActivity; the last flow test shows a second launch going straight to
 * home.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.InfoActivity;
import flc.ast.activity.SetDateActivity;
import flc.ast.bean.MemorialBean;
import flc.ast.dialog.SelectDateDialog;
import flc.ast.util.CalendarDate;
import flc.ast.util.LunarUtil;
import flc.ast.util.MemorialStore;
import flc.ast.view.GregorianLunarCalendarView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void freshInstall() {
        // A fresh process: utilcode follows this test's application, and the store starts empty.
        Utils.init(RuntimeEnvironment.getApplication());
        MemorialStore.spUtils.clear();
    }

    private static String nextActivity(android.app.Activity from) {
        // Reads the class name of the screen the given activity most recently started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static InfoActivity start() {
        return open(Robolectric.buildActivity(LauncherActivity.class).setup().get(), InfoActivity.class);
    }

    /** Opens the birthday dialog and shows the given Gregorian date on it. */
    private static GregorianLunarCalendarView openDateDialog(InfoActivity info, int year, int month, int day) {
        info.mDataBinding.birthdayText.performClick();
        GregorianLunarCalendarView view = ((SelectDateDialog) ShadowDialog.getLatestDialog()).mDataBinding.calendarView;
        // Takes a calendar month from 1 to 12 and passes month - 1, since CalendarDate counts
        // months from zero; 1995, 5, 20 becomes 20 May.
        view.setDate(new CalendarDate(year, month - 1, day), true, false);
        return view;
    }

    private static void enterPartner(InfoActivity info, String name, int year, int month, int day) {
        info.mDataBinding.nicknameInput.append(name);
        openDateDialog(info, year, month, day);
        ((SelectDateDialog) ShadowDialog.getLatestDialog()).mDataBinding.confirmImage.performClick();
        click(info.mDataBinding.confirmButton);
    }

    @Test
    public void firstPartnerThenOtherAndBack() {
        InfoActivity info = start();
        // Checks run in order: an empty nickname is refused first, then a missing birthday.
        click(info.mDataBinding.confirmButton);
        assertEquals(info.getString(R.string.et_nickname_tips), toast());
        info.mDataBinding.nicknameInput.append("小明的名字很长");
        // The input keeps only six characters, so the seventh is dropped.
        assertEquals("小明的名字很", info.mDataBinding.nicknameInput.getText().toString());
        click(info.mDataBinding.confirmButton);
        assertEquals(info.getString(R.string.select_birthday_tips), toast());

        // Emptied because enterPartner appends the name to what is already there.
        info.mDataBinding.nicknameInput.setText("");
        enterPartner(info, "小明", 1995, 5, 20);
        assertEquals("小明", MemorialStore.getManNickname());
        // After the first partner the screen moves to the second: new title, the other sex
        // selected, the first one's button disabled and the birthday blank.
        assertEquals(info.getString(R.string.info_title2), info.mDataBinding.titleText.getText().toString());
        assertTrue(info.mDataBinding.womanButton.isSelected());
        assertFalse(info.mDataBinding.manButton.isEnabled());
        assertEquals("", info.mDataBinding.birthdayText.getText().toString());

        // Back on the second step returns to the first and restores its entries instead of closing
        // the screen.
        info.mDataBinding.backIcon.performClick();
        assertFalse(info.isFinishing());
        assertEquals("小明", info.mDataBinding.nicknameInput.getText().toString());
        assertEquals("1995年05月20日", info.mDataBinding.birthdayText.getText().toString());
        assertTrue(info.mDataBinding.manButton.isSelected());
        assertEquals(info.getString(R.string.info_title), info.mDataBinding.titleText.getText().toString());
    }

    @Test
    public void dateDialogShowsLunarDate() {
        InfoActivity info = start();
        // 22 March 2023 is the first day of the leap second lunar month, which the lunar pickers
        // must show.
        GregorianLunarCalendarView view = openDateDialog(info, 2023, 3, 22);
        SelectDateDialog dialog = (SelectDateDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.lunarText.performClick();
        assertTrue(dialog.mDataBinding.lunarText.isSelected());
        assertEquals(2023, view.yearPicker.getValue());
        // The month picker counts from 1 and includes the leap month, so its value minus one
        // indexes the names listed for a year whose leap month is 2.
        assertEquals("闰二月", LunarUtil.leapMonthNames(2)[view.monthPicker.getValue() - 1]);
        assertEquals(1, view.dayPicker.getValue());
        view.setDate(new GregorianCalendar(2023, Calendar.MARCH, 22), false, false); // a plain Calendar
        assertEquals(1, view.dayPicker.getValue());

        // Tap the day picker's lower row: 闰二月初二, the next Gregorian day.
        View day = view.dayPicker;
        // The picker is laid out 90 by 150 so a touch at y 140 falls on its lowest row, the day
        // after the selected one.
        day.layout(0, 0, 90, 150);
        long now = SystemClock.uptimeMillis();
        day.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 45, 140, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 45, 140, 0));
        assertEquals(2, view.dayPicker.getValue());
        dialog.mDataBinding.confirmImage.performClick();
        // Confirming in lunar mode still writes the Gregorian date, one day after 22 March.
        assertEquals("2023年03月23日", info.mDataBinding.birthdayText.getText().toString());
    }

    @Test
    public void loveStartDateOpensHomeAndStaysSet() {
        InfoActivity info = start();
        info.mDataBinding.womanButton.performClick();
        enterPartner(info, "小红", 1996, 8, 8);
        enterPartner(info, "小明", 1995, 5, 20);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(SetDateActivity.class.getName(), next.getComponent().getClassName());
        // The stored sex value after both partners is 3.
        assertEquals(3, MemorialStore.spUtils.getInt("key_result_sex"));

        SetDateActivity setDate = Robolectric.buildActivity(SetDateActivity.class, next).setup().get();
        setDate.mDataBinding.calendarView.setDate(new CalendarDate(2021, Calendar.FEBRUARY, 14), true, false);
        setDate.mDataBinding.ivSetDateConfirm.performClick();
        // The start month is stored as month/day without zero padding, so 14 February becomes
        // "2/14".
        assertEquals("2/14", MemorialStore.spUtils.getString("key_love_start_month"));
        List<MemorialBean> memorials = MemorialStore.getMemorialList();
        assertEquals(1, memorials.size());
        assertEquals(info.getString(R.string.anniversary_name), memorials.get(0).getTitle());
        assertEquals("2021-02-14", TimeUtils.date2String(memorials.get(0).getDate(), "yyyy-MM-dd"));
        assertTrue(info.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextActivity(setDate));

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A second launch, with the store now filled, goes straight to the home screen.
        assertEquals(HomeActivity.class.getName(), nextActivity(again));
    }

    @Test
    public void lunarConversion() {
        // Each row is checked both ways, Gregorian to lunar and back; the 1970 row shows 1 January
        // falling before lunar new year, in lunar year 1969.
        int[][] known = {
                // Gregorian y, m, d -> lunar y, m (negative: leap), d
                {2024, 2, 10, 2024, 1, 1}, {2023, 3, 22, 2023, -2, 1}, {2020, 5, 23, 2020, -4, 1},
                {1985, 2, 20, 1985, 1, 1}, {2035, 12, 31, 2035, 12, 3}, {1970, 1, 1, 1969, 11, 24}};
        for (int[] k : known) {
            CalendarDate date = new CalendarDate(k[0], k[1] - 1, k[2]);
            assertEquals(k[3], date.get(CalendarDate.LUNAR_YEAR));
            assertEquals(k[4], date.get(CalendarDate.LUNAR_MONTH));
            assertEquals(k[5], date.get(CalendarDate.LUNAR_DAY));
            // The leading true builds the date from lunar fields, with a negative month meaning
            // the leap month.
            CalendarDate back = new CalendarDate(true, k[3], k[4], k[5]);
            assertEquals(k[0] + "-" + k[1] + "-" + k[2], back.get(Calendar.YEAR) + "-" + (back.get(Calendar.MONTH) + 1) + "-" + back.get(Calendar.DATE));
        }
    }
}
