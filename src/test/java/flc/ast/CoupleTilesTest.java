/*
 * Exercises four tiles of the home day card: the diary, the couple album, memorial days and the
 * daily check-in. startApp resets five stores, writes one picture file and registers it as the
 * device's media. It also calls rxOnThisThread, and tearDown undoes that with resetRx. Each test
 * moves between screens with next, which taps a view and opens the screen it started, and reads
 * list items with row.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.jsjnr.auebc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.AddAlbumActivity;
import flc.ast.activity.AddCoupleDiaryActivity;
import flc.ast.activity.AddMemoriseActivity;
import flc.ast.activity.CoupleAlbumActivity;
import flc.ast.activity.DiaryDetailActivity;
import flc.ast.activity.DiaryRecordActivity;
import flc.ast.activity.EveryPunchActivity;
import flc.ast.activity.MemoriseDayActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.MemoriseBean;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.home.DayFragment;
import flc.ast.fragment.home.SelectDateFragment;
import flc.ast.manager.MemoriseManager;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneRules;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CoupleTilesTest {

    /**
     * Path of the picture written in startApp, which every photo pick selects.
     */
    private static String pic;
    private Application app;
    private DayFragment day;
    /**
     * Captured when the test instance is made, so tearDown can restore it after a test changes the
     * default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startApp() throws IOException {
        app = freshApp("", "coupleDiary", "album", "memorise", "punch");
        pic = picture("p.png");
        rxOnThisThread();
        media(pic, null, null);
        HomeActivity home = startHome();
        HomeFragment homeFragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        ((SelectDateFragment) homeFragment.getChildFragmentManager().getFragments().get(0)).mDataBinding.image.performClick();
        idle();
        day = (DayFragment) homeFragment.getChildFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        resetRx();
        TimeZone.setDefault(zone);
    }

    @Test
    public void diaryIsRefusedUntilFilledThenListedAndRead() {
        DiaryRecordActivity record = next(day.requireActivity(), day.mDataBinding.rlBoyRecord, DiaryRecordActivity.class);
        AddCoupleDiaryActivity add = next(record, record.findViewById(R.id.tvCreate), AddCoupleDiaryActivity.class);
        // Save is refused in order, title then content then photo, and only a complete diary
        // finishes the screen.
        tap(add.mDataBinding.dvTvRightNow);
        assertEquals(app.getString(R.string.plase_input_title), toast());
        add.mDataBinding.etTitle.setText("海边");
        tap(add.mDataBinding.dvTvRightNow);
        assertEquals(app.getString(R.string.plase_input_content), toast());
        add.mDataBinding.etContent.setText("看日落");
        tap(add.mDataBinding.dvTvRightNow);
        assertEquals(app.getString(R.string.plase_select_photo), toast());
        pickPhoto(add, add.mDataBinding.rvPhoto);
        tap(add.mDataBinding.dvTvRightNow);
        assertTrue(add.isFinishing());
        // Lets the list reload before its first row is read.
        idle();

        View row = row(record.findViewById(R.id.rvList), 0);
        assertEquals("海边", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        DiaryDetailActivity detail = next(record, row, DiaryDetailActivity.class);
        assertEquals("海边", detail.mDataBinding.tvTitle.getText().toString());
        assertEquals("看日落", detail.mDataBinding.descriptionText.getText().toString());
        // The detail shows the creation day as yyyy.MM.dd, which is today.
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"), detail.mDataBinding.tvContent.getText().toString());
        assertEquals(1, detail.mDataBinding.rvPhoto.getAdapter().getItemCount());
        tap(detail.mDataBinding.ivBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void albumIsCreatedListedAndItsPhotoOpens() {
        CoupleAlbumActivity albums = next(day.requireActivity(), day.mDataBinding.llBoyShow, CoupleAlbumActivity.class);
        AddAlbumActivity add = next(albums, albums.findViewById(R.id.tvCreate), AddAlbumActivity.class);
        add.mDataBinding.etAlbumName.setText("旅行");
        pickPhoto(add, add.mDataBinding.rvPhoto);
        tap(add.mDataBinding.ivSure);
        assertTrue(add.isFinishing());
        idle();

        View row = row(albums.findViewById(R.id.rvList), 0);
        assertEquals("旅行", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // Tapping a photo in the album row sends an ACTION_VIEW intent for the picture file.
        row(row.findViewById(R.id.rvPhoto), 0).performClick();
        Intent view = shadowOf(albums).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("p.png"));
    }

    @Test
    public void memoriseDayIsAddedWithItsDayCount() {
        MemoriseDayActivity days = next(day.requireActivity(), day.mDataBinding.llMeoricalDay, MemoriseDayActivity.class);
        AddMemoriseActivity add = next(days, days.findViewById(R.id.tvCreate), AddMemoriseActivity.class);
        add.mDataBinding.etTitle.setText("纪念日");
        tap(add.mDataBinding.tvDate);
        // A date 40 days ahead should show 40 with the plain day tag.
        LocalDate date = LocalDate.now().plusDays(40);
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        ViewGroup wheels = picker.getWheelLayout();
        ((NumberPicker) wheels.getChildAt(0)).setValue(date.getYear());
        ((NumberPicker) wheels.getChildAt(2)).setValue(date.getMonthValue());
        ((NumberPicker) wheels.getChildAt(4)).setValue(date.getDayOfMonth());
        ((ViewGroup) picker.getTitleView().getParent()).getChildAt(2).performClick();
        tap(add.mDataBinding.ivSure);
        assertTrue(add.isFinishing());
        idle();

        View row = row(days.findViewById(R.id.rvList), 0);
        assertEquals("纪念日", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("40", ((TextView) row.findViewById(R.id.tvDays)).getText().toString());
        assertEquals(app.getString(R.string.day), ((TextView) row.findViewById(R.id.tvMemoriseTag)).getText().toString());
    }

    @Test
    public void memoriseDayCountsTodayAndDaysSince() {
        // Berlin observes summer time, so there is a spring clock change within a year of any
        // date.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        ZoneRules rules = ZoneId.systemDefault().getRules();
        Instant now = Instant.now();
        LocalDate today = LocalDate.now(), past = today.minusDays(400);
        // Across a spring clock change from today, so the span is an hour short of whole days.
        LocalDate shifted = rules.isDaylightSavings(now) ? rules.previousTransition(now).getDateTimeBefore().toLocalDate().minusDays(1)
                : rules.nextTransition(now).getDateTimeAfter().toLocalDate().plusDays(1);
        MemoriseManager.getInstance().add(new MemoriseBean(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), "a", ""));
        MemoriseManager.getInstance().add(new MemoriseBean(past.getYear(), past.getMonthValue(), past.getDayOfMonth(), "b", ""));
        MemoriseManager.getInstance().add(new MemoriseBean(shifted.getYear(), shifted.getMonthValue(), shifted.getDayOfMonth(), "c", ""));
        MemoriseDayActivity days = next(day.requireActivity(), day.mDataBinding.llMeoricalDay, MemoriseDayActivity.class);
        RecyclerView list = days.findViewById(R.id.rvList);
        // Rows are expected in the order added: today shows 0 with the today tag.
        assertEquals("0", ((TextView) row(list, 0).findViewById(R.id.tvDays)).getText().toString());
        assertEquals(app.getString(R.string.today), ((TextView) row(list, 0).findViewById(R.id.tvMemoriseTag)).getText().toString());
        // A date 400 days back shows 400 with the since tag.
        assertEquals("400", ((TextView) row(list, 1).findViewById(R.id.tvDays)).getText().toString());
        assertEquals(app.getString(R.string.since), ((TextView) row(list, 1).findViewById(R.id.tvMemoriseTag)).getText().toString());
        // The span one hour short of whole days must still count as the full number of calendar
        // days.
        assertEquals(String.valueOf(Math.abs(ChronoUnit.DAYS.between(today, shifted))), ((TextView) row(list, 2).findViewById(R.id.tvDays)).getText().toString());
    }

    @Test
    public void checkInOncePerDay() {
        EveryPunchActivity punch = next(day.requireActivity(), day.mDataBinding.llPunchDay, EveryPunchActivity.class);
        // A new store starts with no check-ins. One tap counts the day and swaps the icon to
        // R.mipmap.pthree.
        assertEquals("0", punch.mDataBinding.tvDays.getText().toString());
        tap(punch.mDataBinding.ivSave);
        assertEquals("1", punch.mDataBinding.tvDays.getText().toString());
        assertEquals(R.mipmap.pthree, shadowOf(punch.mDataBinding.ivSave.getDrawable()).getCreatedFromResId());
        tap(punch.mDataBinding.ivSave);
        // A second tap on the same day is refused with a toast, and the count stays at 1.
        assertEquals(app.getString(R.string.has_punch_tip), toast());
        assertEquals("1", punch.mDataBinding.tvDays.getText().toString());
    }

    /** Taps the add tile, lets the permission through and picks the device's picture. */
    private static void pickPhoto(Activity screen, RecyclerView grid) {
        tap(row(grid, 0));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, pick).setup().get();
        row(select.mDataBinding.rvList, 0).performClick();
        tap(select.mDataBinding.selectTv);
        // The picker's result code and intent are passed back to the screen that asked for them.
        shadowOf(screen).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    /** Clicks the view and opens the screen that from started. */
    private static <T extends Activity> T next(Activity from, View view, Class<T> screen) {
        tap(view);
        // Fails unless the tap started the given screen, then builds and returns it.
        return open(from, screen);
    }
}
