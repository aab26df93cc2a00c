/*
 * Tests the home tab under Robolectric: the menu's add and album entries, adding a memorial day,
 * the day counts on the memorial list with editing and deleting, and the love-phrase screen's
 * tabs, copy button and search. Setup empties MemorialStore and stores a start month plus a single
 * anniversary dated 100 days ago, so the launcher leads straight to HomeActivity and its first
 * fragment is the home page. Dates are built from TODAY at the start of the day in the system
 * zone, so the expected counts follow the current date.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.EditMemorialActivity;
import flc.ast.activity.LoveSearchActivity;
import flc.ast.activity.LoveSpeechActivity;
import flc.ast.activity.MemorialDayActivity;
import flc.ast.activity.TimeAlbumActivity;
import flc.ast.bean.MemorialBean;
import flc.ast.dialog.HomeDialog;
import flc.ast.dialog.SelectDateDialog;
import flc.ast.fragment.HomeFragment;
import flc.ast.util.CalendarDate;
import flc.ast.util.MemorialStore;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private static final LocalDate TODAY = LocalDate.now();
    private HomeActivity home;
    private HomeFragment page;

    @Before
    public void pastFirstRun() {
        Utils.init(RuntimeEnvironment.getApplication());
        MemorialStore.spUtils.clear();
        // What SetDateActivity leaves: the love start date and the anniversary, 100 days ago.
        MemorialStore.spUtils.put("key_love_start_month", "1/1");
        save(new MemorialBean("在一起", date(TODAY.minusDays(100))));
    }

    private static Date date(LocalDate d) {
        // Midnight in the system zone, so counts in whole days do not depend on the hour the test
        // runs.
        return Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    private static void save(MemorialBean... beans) {
        // Replaces the stored list outright, dropping the setup's anniversary when a test supplies
        // its own.
        MemorialStore.saveMemorialList(new ArrayList<>(Arrays.asList(beans)));
    }

    /** Shows a list's rows and returns row i's view with the given id. */
    private static View row(RecyclerView list, int i, int id) {
        // A zero spec means unspecified with no size; the 1080 by 5000 layout then binds enough
        // rows that getChildAt(i) matches adapter position i in an unscrolled list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(i).findViewById(id);
    }

    private void startHome() {
        home = open(Robolectric.buildActivity(LauncherActivity.class).setup().get(), HomeActivity.class);
        idle();
        page = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    private HomeDialog openMenu() {
        click(page.mDataBinding.more);
        return (HomeDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeMenuOpensEditorAndAlbum() {
        startHome();
        // A leftover bean is planted first so the check below shows the add entry clears it,
        // opening the editor in add mode with its delete control hidden.
        EditMemorialActivity.editMemorialBean = new MemorialBean("旧", new Date());
        click(openMenu().mDataBinding.addText);
        assertNull(EditMemorialActivity.editMemorialBean);
        EditMemorialActivity edit = open(home, EditMemorialActivity.class);
        assertEquals(edit.getString(R.string.add_memorial_title), edit.mDataBinding.countText.getText().toString());
        assertEquals(View.GONE, edit.mDataBinding.titleText.getVisibility());
        click(openMenu().mDataBinding.uploadText);
        assertEquals(TimeAlbumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addMemorialDayShowsOnHomeAndList() {
        startHome();
        click(openMenu().mDataBinding.addText);
        EditMemorialActivity edit = open(home, EditMemorialActivity.class);
        click(edit.mDataBinding.confirmButton);
        assertEquals(edit.getString(R.string.et_memorial_tips), toast());
        edit.mDataBinding.contentInput.append("第一次约会的那一天晚上");
        // The title keeps ten characters, so the eleventh is dropped.
        assertEquals("第一次约会的那一天晚", edit.mDataBinding.contentInput.getText().toString());
        click(edit.mDataBinding.tipText);
        SelectDateDialog dialog = (SelectDateDialog) ShadowDialog.getLatestDialog();
        // Zero-based month 4 is May, so the chosen date is 20 May 2021.
        dialog.mDataBinding.calendarView.setDate(new CalendarDate(2021, 4, 20), true, false);
        click(dialog.mDataBinding.confirmImage);
        click(edit.mDataBinding.confirmButton);
        assertTrue(edit.isFinishing());
        back(home, edit);
        // The setup's anniversary stays at position 0 and the new memorial follows at position 1.
        assertEquals(2, page.mDataBinding.memorialList.getAdapter().getItemCount());
        TextView title = (TextView) row(page.mDataBinding.memorialList, 1, R.id.tvMemorialDayTitle);
        assertEquals("第一次约会的那一天晚", title.getText().toString());

        click(page.mDataBinding.memorialDay);
        MemorialDayActivity list = open(home, MemorialDayActivity.class);
        title = (TextView) row(list.mDataBinding.list, 1, R.id.tvMemorialDayTitle);
        assertEquals("第一次约会的那一天晚", title.getText().toString());
    }

    @Test
    public void memorialDaysCountEditAndDelete() {
        // Stored years are past; only the month and day count.
        LocalDate ahead = TODAY.plusDays(10).withYear(2001);
        LocalDate passed = TODAY.minusDays(10).withYear(2001);
        save(new MemorialBean("在一起", date(TODAY.withYear(2020))), new MemorialBean("生日", date(ahead)),
                new MemorialBean("旅行", date(passed)));
        // Next occurrence of the passed date: this year's month and day, or next year's if it is
        // already behind today.
        LocalDate nextPassed = passed.withYear(TODAY.getYear());
        if (nextPassed.isBefore(TODAY)) {
            nextPassed = nextPassed.plusYears(1);
        }
        startHome();
        click(page.mDataBinding.memorialDay);
        MemorialDayActivity list = open(home, MemorialDayActivity.class);
        RecyclerView rv = list.mDataBinding.list;
        // Only month and day count, so a memorial whose day is today shows 0 and one ten days
        // ahead shows 10.
        assertEquals("0", ((TextView) row(rv, 0, R.id.tvMemorialDayResultDay)).getText().toString());
        assertEquals("10", ((TextView) row(rv, 1, R.id.tvMemorialDayResultDay)).getText().toString());
        assertEquals("" + ChronoUnit.DAYS.between(TODAY, nextPassed),
                ((TextView) row(rv, 2, R.id.tvMemorialDayResultDay)).getText().toString());

        click(row(rv, 1, R.id.llMemorialDayBg));
        EditMemorialActivity edit = open(list, EditMemorialActivity.class);
        edit.mDataBinding.contentInput.setText("他的生日");
        click(edit.mDataBinding.confirmButton);
        back(list, edit);
        assertEquals(list.getString(R.string.modify_success), toast());
        assertEquals("他的生日", MemorialStore.getMemorialList().get(1).getTitle());

        click(row(rv, 2, R.id.llMemorialDayBg));
        edit = open(list, EditMemorialActivity.class);
        // In edit mode the title control deletes the memorial, leaving two in the store and the
        // list.
        click(edit.mDataBinding.titleText);
        back(list, edit);
        assertEquals(2, MemorialStore.getMemorialList().size());
        assertEquals(2, rv.getAdapter().getItemCount());

        list.finish();
        // Finishing the list and handing its result home refreshes the home page to the two
        // remaining memorials.
        back(home, list);
        assertEquals(2, page.mDataBinding.memorialList.getAdapter().getItemCount());
    }

    @Test
    public void lovePhrasesTabsCopyAndSearch() {
        startHome();
        click(page.mDataBinding.loveSpeech);
        LoveSpeechActivity speech = open(home, LoveSpeechActivity.class);
        assertTrue(speech.mDataBinding.dayRecommendTitle.isSelected());
        click(speech.mDataBinding.universalRecoveryTitle);
        assertEquals(View.GONE, speech.mDataBinding.dayRecommendList.getVisibility());
        // The second group's row holds its own nested list of phrases, and the copy button is on
        // that list's third row.
        RecyclerView group = (RecyclerView) row(speech.mDataBinding.universalRecoveryList, 1, R.id.rvRecoveryChild);
        click(row(group, 2, R.id.ivRecommendChildCopy));
        String phrase = speech.getResources().getStringArray(R.array.recovery_content_2)[2];
        ClipboardManager clipboard = (ClipboardManager) speech.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the third entry of the matching string array.
        assertEquals(phrase, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(speech.getString(R.string.copy_success), toast());
        click(speech.mDataBinding.rusticLoveWordsTitle);
        assertEquals(View.VISIBLE, speech.mDataBinding.rusticLoveWordsList.getVisibility());

        click(speech.mDataBinding.search);
        LoveSearchActivity search = open(speech, LoveSearchActivity.class);
        search.mDataBinding.searchContent.setText("晚安");
        click(search.mDataBinding.confirm);
        // Two stored phrases contain the searched word, so the count line reports 2.
        assertEquals("共2条情话", search.mDataBinding.totalCount.getText().toString());
        search.mDataBinding.searchContent.setText("不存在的词");
        click(search.mDataBinding.confirm);
        assertEquals(View.VISIBLE, search.mDataBinding.noData.getVisibility());
        LoveSearchActivity.loveSearchList = null; // a search screen restored in a new process
        // With the static result list null, the screen finishes as soon as it is created.
        assertTrue(Robolectric.buildActivity(LoveSearchActivity.class).setup().get().isFinishing());
    }
}
