/*
 * Robolectric tests of the calendar tab. Each test resets the app, empties the CalendarManager
 * store and opens the tab from HomeActivity with the window laid out. It then drives the calendar
 * pagers, the note editor and the note detail screen as a user would. Notes are seeded straight
 * into the store, dated in the current month. The helpers find the shown calendar page inside its
 * pager, read the days drawn with the mark colour by intercepting drawCircle, and tap a day by
 * sending touches at its cell centre.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.haibin.calendarview.BaseView;
import com.jsjnr.auebc.R;

import flc.ast.activity.AddInfoActivity;
import flc.ast.activity.InfoDetailActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.CalendarBean;
import flc.ast.fragment.CalendarFragment;
import flc.ast.manager.CalendarManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

// The screen is the 1080x1920 that layout() measures: Glide's photo, decoded on its own thread, makes the
// window lay itself out again at a moment of its own, and the list must keep its rows then too.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CalendarTabTest {

    /**
     * Path of the test picture, set in each setup and read by note(), so every seeded note carries
     * this one photo.
     */
    private static String pic;

    /**
     * JUnit builds a new instance per test, so today is read afresh each time; month adds 1
     * because Calendar counts from 0, matching the 1-12 months of tvDate and CalendarBean.
     */
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH) + 1;
    private HomeActivity home;

    @Before
    public void startApp() throws IOException {
        freshApp("");
        // Marks and list rows then come only from what each test adds.
        CalendarManager.getInstance().delAll();
        // Paired with resetRx in tearDown.
        rxOnThisThread();
        pic = picture("p.jpg");
        // Set up before startHome; the note test's photo picker taps its first row.
        media(pic, null, null);
        home = startHome();
    }

    @After
    public void tearDown() {
        resetRx();
    }

    @Test
    public void monthAndWeekViewsPickADayAndMarkDaysWithNotes() {
        // Day 10 exists in every month, so this test does not depend on today's date.
        CalendarManager.getInstance().add(note("约会", 10));
        CalendarFragment cal = openCalendar();
        // "%02d" pads the month, so month 3 shows as "03".
        assertEquals(String.format("%d-%02d", year, month), cal.mDataBinding.tvDate.getText().toString());

        // It opens folded to the week, showing the switch to the month.
        assertEquals(View.VISIBLE, cal.mDataBinding.calendarView.getWeekViewPager().getVisibility());
        assertEquals(View.VISIBLE, cal.mDataBinding.ivShowMonth.getVisibility());
        // Unfolding swaps the visible pager from week to month, so marked() and tapDay act on the
        // month page.
        cal.mDataBinding.ivShowMonth.performClick();
        assertEquals(View.VISIBLE, cal.mDataBinding.calendarView.getMonthViewPager().getVisibility());
        assertEquals(View.GONE, cal.mDataBinding.calendarView.getWeekViewPager().getVisibility());
        BaseView monthPage = page(cal.mDataBinding.calendarView.getMonthViewPager());
        assertEquals(Arrays.asList(10), marked(monthPage));
        // Selecting the day reaches CalendarListener.onCalendarSelect; the info panel must then
        // list the note of day 10.
        tapDay(monthPage, 10);
        assertEquals(10, cal.mDataBinding.calendarView.getSelectedCalendar().getDay());
        assertEquals(View.VISIBLE, cal.mDataBinding.llInfo.getVisibility());
        assertEquals("约会", rowTitle(cal, 0));

        // After folding back, the week page must still mark day 10.
        cal.mDataBinding.ivShowWeek.performClick();
        assertEquals(View.VISIBLE, cal.mDataBinding.calendarView.getWeekViewPager().getVisibility());
        assertEquals(Arrays.asList(10), marked(page(cal.mDataBinding.calendarView.getWeekViewPager())));

        // The first wheel is set to the year; the click on the third child of the title bar must
        // confirm, as the checks after it expect the new year.
        cal.mDataBinding.tvDate.performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWheelLayout().getChildAt(0)).setValue(year + 1);
        ((ViewGroup) picker.getTitleView().getParent()).getChildAt(2).performClick();
        idle();
        assertEquals(String.format("%d-%02d", year + 1, month), cal.mDataBinding.tvDate.getText().toString());
        assertEquals(year + 1, cal.mDataBinding.calendarView.getSelectedCalendar().getYear());
        // onDatePicked scrolls to day 1 of the picked month a year on, where no note exists, so
        // the info panel hides.
        assertEquals(View.GONE, cal.mDataBinding.llInfo.getVisibility());
    }

    @Test
    public void noteForThePickedDayNeedsTitleTextAndPhotoThenShowsInItsList() {
        CalendarFragment cal = openCalendar();
        // The note is added for whichever day is selected on opening, and that day's mark is
        // checked at the end.
        int day = cal.mDataBinding.calendarView.getSelectedCalendar().getDay();
        cal.mDataBinding.ivAdd.performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        AddInfoActivity add = Robolectric.buildActivity(AddInfoActivity.class, start).setup().get();

        // Each save tap shows the tip for the first missing part; filling the title, then the
        // content, moves on to the next tip, so the order here must match the order the activity
        // checks them.
        String[] tips = {"请输入标题", "请输入内容", "请至少添加一张图片"};
        for (String tip : tips) {
            tap(add.mDataBinding.dvTvRightNow);
            assertEquals(tip, toast());
            if (add.mDataBinding.etTitle.length() == 0) add.mDataBinding.etTitle.setText("纪念日");
            else add.mDataBinding.etContent.setText("一起吃饭");
        }

        // Row 0 of the photo grid opens SelectPhotoActivity for a result; the test runs the picker
        // itself and hands its result code and intent back with receiveResult.
        tap(row(add.mDataBinding.rvPhoto, 0));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, pick.intent).setup().get();
        tap(row(select.mDataBinding.rvList, 0));
        tap(select.mDataBinding.selectTv);
        shadowOf(add).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        tap(add.mDataBinding.dvTvRightNow);
        // Runs the work still pending after the save before the calendar page is checked.
        idle();

        assertTrue(add.isFinishing());
        assertEquals(View.VISIBLE, cal.mDataBinding.llInfo.getVisibility());
        assertEquals("纪念日", rowTitle(cal, 0));
        cal.mDataBinding.ivShowMonth.performClick();
        assertEquals(Arrays.asList(day), marked(page(cal.mDataBinding.calendarView.getMonthViewPager())));
    }

    @Test
    public void openedNoteShowsItsTextAndOpensItsPhoto() {
        // Dated today, the note falls on the day selected on opening, so it is row 0 of the list.
        CalendarManager.getInstance().add(note("旅行", today.get(Calendar.DAY_OF_MONTH)));
        CalendarFragment cal = openCalendar();
        tap(row(cal.mDataBinding.rvInfo, 0));
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), start.getComponent().getClassName());
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, start).setup().get();
        assertEquals("旅行", detail.mDataBinding.tvTitle.getText().toString());
        assertEquals("海边", detail.mDataBinding.descriptionText.getText().toString());

        // Tapping the photo must start an ACTION_VIEW intent whose data ends with the picture's
        // file name.
        tap(row(detail.mDataBinding.rvPhoto, 0));
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("p.jpg"));

        tap(detail.mDataBinding.ivBack);
        assertTrue(detail.isFinishing());

        // Once the fragment is removed, no receiver may still be registered for the calendar
        // change action.
        home.getSupportFragmentManager().beginTransaction().remove(cal).commitNow();
        assertTrue(shadowOf(home.getApplication()).getReceiversForIntent(new Intent("broadcast.xxd.calendar.data.change")).isEmpty());
    }

    /**
     * Builds a note in the current year and month with content "海边" and the one test photo;
     * createDate is not zero-padded, so month 3, day 5 gives "year-3-5".
     */
    private CalendarBean note(String title, int day) {
        CalendarBean bean = new CalendarBean();
        bean.setTitle(title);
        bean.setContent("海边");
        bean.setYear(year);
        bean.setMonth(month);
        bean.setDay(day);
        bean.setPhotoList(new ArrayList<>(Arrays.asList(pic)));
        bean.setCreateDate(year + "-" + month + "-" + day);
        return bean;
    }

    private CalendarFragment openCalendar() {
        // The tab is chosen by its label; layout() then measures the decor view so calendar pages
        // and list rows exist before the tests touch them.
        CalendarFragment cal = openTab(home, R.string.tab_calendar, CalendarFragment.class);
        layout(home.getWindow().getDecorView());
        return cal;
    }

    private String rowTitle(CalendarFragment cal, int position) {
        return ((TextView) row(cal.mDataBinding.rvInfo, position).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The page a calendar pager shows. */
    private static BaseView page(View pager) {
        // Laid out first so the page views exist; the pager's first child is a ViewPager2 whose
        // first child is the RecyclerView, and the current item's position finds the shown page.
        layout(pager);
        ViewPager2 pages = (ViewPager2) ((ViewGroup) pager).getChildAt(0);
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        return (BaseView) list.getLayoutManager().findViewByPosition(pages.getCurrentItem());
    }

    /** The days of the page drawn with a mark dot. */
    private static List<Integer> marked(BaseView page) {
        List<Integer> days = new ArrayList<>();
        // The page is drawn onto a throwaway bitmap, and each circle in the mark colour is mapped
        // back to its cell: cy over the cell height gives the row, cx over the cell width the
        // column, and row*7+column indexes mItems. With 150px cells, a dot at (400, 230) is row 1,
        // column 2, item 9.
        page.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint.getColor() == 0xFFFF465B) {
                    days.add(page.mItems.get((int) (cy / page.mItemHeight) * 7 + (int) (cx / page.mItemWidth)).getDay());
                }
            }
        });
        return days;
    }

    private static void tapDay(BaseView page, int day) {
        // Only a day of the shown month counts, since neighbouring months' days also fill the
        // grid; a day not found sends no touch.
        for (int n = 0; n < page.mItems.size(); n++) {
            if (page.mItems.get(n).getDay() == day && page.mItems.get(n).isCurrentMonth()) {
                // The touch lands at the cell centre: item 9 with 150px cells is tapped at (375,
                // 225).
                float x = n % 7 * page.mItemWidth + page.mItemWidth / 2f, y = n / 7 * page.mItemHeight + page.mItemHeight / 2f;
                page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
                // Lets the selection callback run before the caller checks the result.
                idle();
                return;
            }
        }
    }
}
