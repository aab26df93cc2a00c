/*
 * Drives the diary tab end to end under Robolectric: writing a diary with a date and picked media,
 * opening, editing and deleting a stored one, and searching. Every test begins by pointing
 * utilcode at this test's application and emptying MemorialStore; seed then writes diaries into
 * the store before the home screen starts, so the tab loads them on opening. The row helper forces
 * a layout so RecyclerView has view holders to return, pick plays the media picker's answer back
 * into the editor, and back hands a finished child screen's result to its parent. writeDiary
 * changes the default time zone, so the zone is put back after each test.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.DiaryDetailsActivity;
import flc.ast.activity.DiarySearchActivity;
import flc.ast.activity.EditDiaryActivity;
import flc.ast.activity.SelectResourceActivity;
import flc.ast.bean.DiaryBean;
import flc.ast.dialog.SelectDateDialog;
import flc.ast.fragment.DiaryFragment;
import flc.ast.util.CalendarDate;
import flc.ast.util.MemorialStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    private HomeActivity home;
    /**
     * JUnit creates a fresh instance for each test method, so this holds the zone as it was before
     * the current test started.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void pastFirstRun() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing here keeps diaries saved by an earlier test out of the store, so the first
        // diary saved in writeDiary sits at index 0.
        MemorialStore.spUtils.clear();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** From the app's start to the diary tab. */
    private DiaryFragment diaryTab() {
        // Kept in a field because later steps open child screens from home and pass results back
        // to it.
        home = startHome();
        return openTab(home, R.string.tab_diary, DiaryFragment.class);
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // A child that has not finished has no result to give, so the hand-off fails the test at
        // once instead of asserting on stale screens.
        assertTrue(child.isFinishing());
        TestSupport.back(parent, child);
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; an exact 4000-pixel square leaves room
        // for every row these tests use.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the blank slot and hands back what the media picker would return. */
    private static void pick(EditDiaryActivity edit, int type, String... paths) {
        RecyclerView list = edit.mDataBinding.pathList;
        // The last adapter position is the blank add slot: with one path already picked the count
        // is 2, so the tap lands on position 1.
        click(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.ivSelectPathImage));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(SelectResourceActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(11, SelectResourceActivity.resourceType);
        // The extras carry the resource type and the picked paths, copied into an ArrayList, and
        // arrive with RESULT_OK as if the user had confirmed a choice.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key_resource_type", type)
                .putExtra("key_resource_list", new ArrayList<>(Arrays.asList(paths))));
    }

    private static void seed(String... contents) {
        ArrayList<DiaryBean> list = new ArrayList<>();
        for (String content : contents) {
            // Each seeded diary is dated now, with the time "09:30" and no media paths.
            list.add(new DiaryBean(content, new Date(), "09:30", 0, new ArrayList<>()));
        }
        MemorialStore.saveDiaryList(list);
    }

    @Test
    public void writeDiary() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        DiaryFragment tab = diaryTab();
        click(tab.mDataBinding.addButton);
        EditDiaryActivity edit = open(home, EditDiaryActivity.class);
        // Confirming with no content shows the tip toast and leaves the editor open, as the next
        // two asserts check.
        click(edit.mDataBinding.confirmButton);
        assertEquals(edit.getString(R.string.et_diary_tips), toast());
        assertFalse(edit.isFinishing());

        click(edit.mDataBinding.dateText);
        SelectDateDialog dialog = (SelectDateDialog) ShadowDialog.getLatestDialog();
        // CalendarDate months count from zero, like Calendar, so month 1 is February; the saved
        // date is later checked as 2024-02-14.
        CalendarDate day = new CalendarDate(2024, 1, 14);
        dialog.mDataBinding.calendarView.setDate(day, true, false);
        click(dialog.mDataBinding.confirmImage);
        assertEquals(TimeUtils.date2String(day.getTime(), "MM月dd日/E"), edit.mDataBinding.dateText.getText().toString());

        ShadowBitmapFactory.setAllowInvalidImageData(false); // so a video is no picture
        // 125000 ms is 125 seconds, or 2 minutes 5 seconds, which the row shows as "02:05".
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/v.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // half an hour off UTC
        // Picked with type 8 and the video path; the count text then reports one item.
        pick(edit, 8, "/sdcard/v.mp4");
        assertEquals(edit.getString(R.string.video_count_name, 1, 1), edit.mDataBinding.countText.getText().toString());
        // Had the duration been formatted as a local clock time, the 30-minute offset would make
        // it read "32:05", so this catches any zone shift.
        assertEquals("02:05", text(row(edit.mDataBinding.pathList, 0), R.id.tvSelectPathTime));
        TimeZone.setDefault(zone); // utilcode keeps each date pattern's formatter in the zone it was made in
        // Deleting the only item empties the list, and the count text falls back to the plain add
        // prompt.
        click(row(edit.mDataBinding.pathList, 0).findViewById(R.id.ivSelectPathDelete));
        assertEquals(edit.getString(R.string.add_resource_name), edit.mDataBinding.countText.getText().toString());
        pick(edit, 7, "/sdcard/a.jpg", "/sdcard/b.jpg");
        // Removing row 0 drops a.jpg, leaving only b.jpg, which is the single path found on the
        // saved diary.
        click(row(edit.mDataBinding.pathList, 0).findViewById(R.id.ivSelectPathDelete));
        assertEquals(edit.getString(R.string.pic_count_name, 1, 9), edit.mDataBinding.countText.getText().toString());

        edit.mDataBinding.contentInput.setText("今天去看海");
        click(edit.mDataBinding.confirmButton);
        back(home, edit);
        assertEquals(home.getString(R.string.add_success), toast());
        DiaryBean saved = MemorialStore.getDiaryList().get(0);
        // Formatted after the default zone is restored, so the day reads the same as the one
        // chosen in the dialog.
        assertEquals("2024-02-14", TimeUtils.date2String(saved.getDate(), "yyyy-MM-dd"));
        assertEquals(Arrays.asList("/sdcard/b.jpg"), saved.getPathList());
        // The empty placeholder is hidden once the tab's list holds a diary.
        assertEquals(View.GONE, tab.mDataBinding.emptyLayout.getVisibility());
        View row = row(tab.mDataBinding.rvDiary, 0);
        assertEquals("今天去看海", text(row, R.id.tvDiaryContent));
        assertEquals(home.getString(R.string.pic_count_name2, 1), text(row, R.id.tvDiaryTotalCount));
    }

    @Test
    public void readEditDeleteDiary() {
        seed("第一篇");
        DiaryFragment tab = diaryTab();
        click(row(tab.mDataBinding.rvDiary, 0));
        DiaryDetailsActivity details = open(home, DiaryDetailsActivity.class);
        assertEquals("第一篇", details.mDataBinding.contentText.getText().toString());

        click(details.mDataBinding.editIcon);
        EditDiaryActivity edit = open(details, EditDiaryActivity.class);
        assertEquals("第一篇", edit.mDataBinding.contentInput.getText().toString());
        edit.mDataBinding.contentInput.setText("改过的");
        click(edit.mDataBinding.confirmButton);
        // Results travel back one level at a time: editor to details, then details to home, where
        // the modify toast appears.
        back(details, edit);
        back(home, details);
        assertEquals(home.getString(R.string.modify_success), toast());
        // The tab re-reads the edited diary, so row 0 now shows the new text.
        assertEquals("改过的", text(row(tab.mDataBinding.rvDiary, 0), R.id.tvDiaryContent));

        click(row(tab.mDataBinding.rvDiary, 0));
        details = open(home, DiaryDetailsActivity.class);
        // Deleting from the details screen finishes it; the store is then empty and the tab shows
        // its placeholder.
        click(details.mDataBinding.deleteIcon);
        back(home, details);
        assertEquals(home.getString(R.string.delete_success), toast());
        assertTrue(MemorialStore.getDiaryList().isEmpty());
        assertEquals(View.VISIBLE, tab.mDataBinding.emptyLayout.getVisibility());
    }

    @Test
    public void searchDiaries() {
        seed("去海边", "看电影");
        click(diaryTab().mDataBinding.searchButton);
        DiarySearchActivity search = open(home, DiarySearchActivity.class);
        search.mDataBinding.searchInput.setText("爬山");
        click(search.mDataBinding.confirmIcon);
        // A word that no seeded diary contains brings up the no-data view.
        assertEquals(View.VISIBLE, search.mDataBinding.noDataView.getVisibility());

        // Only the first seeded diary contains this character, so one result is listed and
        // counted.
        search.mDataBinding.searchInput.setText("海");
        click(search.mDataBinding.confirmIcon);
        assertEquals(View.GONE, search.mDataBinding.noDataView.getVisibility());
        assertEquals(search.getString(R.string.diary_count_name, 1), search.mDataBinding.totalCountText.getText().toString());
        click(row(search.mDataBinding.searchList, 0));
        // Tapping the result opens its details screen with that diary's text.
        assertEquals("去海边", open(search, DiaryDetailsActivity.class).mDataBinding.contentText.getText().toString());
    }
}
