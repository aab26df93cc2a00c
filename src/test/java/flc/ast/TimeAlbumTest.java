/*
 * Robolectric tests of the time-album screens, which keep albums as folders under
 * files/appTimeAlbum. They cover creating, renaming, deleting and opening albums; adding picked
 * files; moving files into another album; saving a file to the device gallery; deleting files; and
 * opening the photo and video viewers. Each test starts with utilcode pointed at a fresh
 * application, Rx work running on the calling thread, and the fake MediaStore serving one PNG
 * picture and one 64-byte video. A launched screen is built from the intent it was started with,
 * and its result intent is handed back to the caller with receiveResult.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.activity.SeePhotoActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.SelectResourceActivity;
import flc.ast.activity.TimeAlbumActivity;
import flc.ast.bean.TimeAlbumBean;
import flc.ast.dialog.CreateDialog;
import flc.ast.util.SelectionHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeAlbumTest {

    /**
     * These bytes stand for the picture. setUp turns off acceptance of invalid image data, so they
     * are told apart from the video's zero bytes.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * The fake MediaStore writes inserted items into this folder, so a download shows up here as
     * one more file.
     */
    private File gallery;
    private Application app;
    /**
     * JUnit makes a new instance for each test, so this holds the zone as it was before that test;
     * tearDown puts it back after a test has changed it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws IOException {
        // Called with no store names, it clears no stored values; it only rebinds utilcode.
        app = freshApp(); // utilcode keeps the first test's application otherwise
        ShadowBitmapFactory.setAllowInvalidImageData(false); // so a video is no picture
        // The field is static, so without this a selection could leak from one test into the next.
        SelectionHolder.instance = null;
        // Loading, copying and moving then finish inside the click that starts them, before the
        // asserts that follow.
        rxOnThisThread();
        gallery = new File(app.getCacheDir(), "gallery");
        gallery.mkdirs();
        // The provider answers picture queries with p.png and video queries with v.mp4 and a
        // duration of 3000 ms.
        media(write(new File(app.getCacheDir(), "p.png"), PNG).getPath(),
                write(new File(app.getCacheDir(), "v.mp4"), new byte[64]).getPath(), gallery);
    }

    @After
    public void tearDown() {
        resetRx();
        TimeZone.setDefault(zone);
    }

    @Test
    public void createRenameDeleteAndOpenAlbums() {
        TimeAlbumActivity ac = Robolectric.buildActivity(TimeAlbumActivity.class).setup().get();
        // With no album folders yet, the empty-list hint is shown.
        assertEquals(View.VISIBLE, ac.mDataBinding.ivTimeAlbumHintBg.getVisibility());
        // On the empty list More is gone, so the add icon must still sit to the right of the back
        // arrow.
        besideBack(ac.mDataBinding.ivTimeAlbumBack, ac.mDataBinding.ivTimeAlbumAdd);
        // An empty name is refused: the toast appears and the dialog stays open, so the test
        // dismisses it itself.
        CreateDialog empty = name(ac.mDataBinding.ivTimeAlbumAdd, "");
        assertEquals(app.getString(R.string.et_album_tips), toast());
        assertTrue(empty.isShowing());
        empty.dismiss();
        // One album is created from the add icon and one from the text button. Both paths must
        // create a folder.
        name(ac.mDataBinding.ivTimeAlbumAdd, "旅行");
        name(ac.mDataBinding.tvTimeAlbumAdd, "海边");
        assertTrue(album("旅行").isDirectory());
        assertEquals(View.GONE, ac.mDataBinding.ivTimeAlbumHintBg.getVisibility());

        ac.mDataBinding.ivTimeAlbumMore.performClick();
        // More switches the list into selecting. The rename below shows that row 0 is the first
        // album created.
        click(row(ac.mDataBinding.rvTimeAlbum, 0));
        name(ac.mDataBinding.tvTimeAlbumRename, "春天");
        assertTrue(album("春天").isDirectory());
        assertFalse(album("旅行").exists());
        // The rename fails here. The album keeps its last name, which is why the delete below
        // still finds that folder.
        name(ac.mDataBinding.tvTimeAlbumRename, "秋/天"); // no such folder to rename into

        // Delete removes the selected album's folder and its row, leaving one album.
        ac.mDataBinding.tvTimeAlbumDelete.performClick();
        assertFalse(album("春天").exists());
        assertEquals(1, ac.mDataBinding.rvTimeAlbum.getAdapter().getItemCount());

        // Cancel leaves selecting mode, so the next row click opens the album instead of selecting
        // it.
        ac.mDataBinding.tvTimeAlbumCancel.performClick();
        click(row(ac.mDataBinding.rvTimeAlbum, 0));
        assertEquals(AlbumActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        // The album to show reaches AlbumActivity through the static albumPath, not through the
        // intent.
        assertEquals(album("海边").getPath(), AlbumActivity.albumPath);
    }

    @Test
    public void addMoveSaveAndDeleteFiles() {
        // The target album exists beforehand, so MoveActivity lists it as row 0.
        album("山").mkdirs();
        AlbumActivity al = openAlbum("海边");
        assertEquals(View.VISIBLE, al.mDataBinding.llAlbumTips.getVisibility());
        besideBack(al.mDataBinding.ivAlbumBack, al.mDataBinding.ivAlbumUpload);

        al.mDataBinding.tvAlbumUpload.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(al).getNextStartedActivityForResult();
        SelectResourceActivity sr = Robolectric.buildActivity(SelectResourceActivity.class, pick.intent).setup().get();
        // The first entry of the left list is picked. The counts below show that the album gets
        // one picture and one video from this pick.
        click(row(sr.mDataBinding.leftList, 0));
        sr.mDataBinding.tvSelectVideo.performClick();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // half an hour off UTC
        View video = row(sr.mDataBinding.rightList, 0);
        // 3000 ms read as a clock time at UTC+05:30 would give minutes 30 and seconds 03, that is
        // "30:03". Expecting "00:03" shows the duration is formatted without the zone offset.
        assertEquals("00:03", ((TextView) video.findViewById(R.id.tvSelectPicTime)).getText().toString());
        TimeZone.setDefault(zone); // utilcode keeps each date pattern's formatter in the zone it was made in
        click(video);
        sr.mDataBinding.ivSelectResourceConfirm.performClick();
        // The picker's result goes back to the album as RESULT_OK, which copies both files into
        // the album folder.
        shadowOf(al).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(sr).getResultIntent());
        assertEquals(2, album("海边").list().length);
        assertEquals(app.getString(R.string.pic_count_name3, 1), al.mDataBinding.tvAlbumPicCount.getText().toString());
        assertEquals(app.getString(R.string.video_count_name2, 1), al.mDataBinding.tvAlbumVideoCount.getText().toString());
        // Both new files fall into a single date-group row.
        assertEquals(1, al.mDataBinding.rvAlbum.getAdapter().getItemCount());

        al.mDataBinding.ivAlbumMore.performClick();
        // In selecting mode, this tap selects the picture instead of opening it.
        clickChild(al, "png");
        al.mDataBinding.tvAlbumMove.performClick();
        ShadowActivity.IntentForResult move = shadowOf(al).getNextStartedActivityForResult();
        MoveActivity mv = Robolectric.buildActivity(MoveActivity.class, move.intent).setup().get();
        // Picking the other album as the target sends MoveActivity's result back to the album
        // screen, which moves the selection.
        click(row(mv.mDataBinding.list, 0));
        shadowOf(al).receiveResult(move.intent, Activity.RESULT_OK, shadowOf(mv).getResultIntent());
        assertTrue(album("山").list()[0].endsWith(".png"));
        assertEquals(1, album("海边").list().length);

        clickChild(al, "mp4");
        // The download goes through the fake MediaStore's insert and openFile, so the saved copy
        // lands in gallery.
        al.mDataBinding.tvAlbumDownload.performClick();
        assertEquals(app.getString(R.string.download_success), toast());
        assertEquals(1, gallery.list().length);

        // Delete removes the selected video, which empties the album and brings back the tips.
        al.mDataBinding.tvAlbumDelete.performClick();
        assertEquals(0, album("海边").list().length);
        assertEquals(View.VISIBLE, al.mDataBinding.llAlbumTips.getVisibility());
    }

    @Test
    public void filesAddedOrMovedTogetherKeepTheirOwnNames() throws IOException {
        album("山").mkdirs();
        AlbumActivity al = openAlbum("海边");
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // This gives ten distinct videos, named 0.mp4 to 9.mp4, in the cache.
            picked.add(write(new File(app.getCacheDir(), i + ".mp4"), new byte[64]).getPath());
        }
        al.mDataBinding.tvAlbumUpload.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(al).getNextStartedActivityForResult();
        // The picker screen is skipped; the paths go straight into the result under
        // "key_resource_list".
        shadowOf(al).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("key_resource_list", picked));
        // Ten files in the album means no added file overwrote another.
        assertEquals(10, album("海边").list().length);

        al.mDataBinding.ivAlbumMore.performClick();
        al.mDataBinding.tvAlbumSelectAll.performClick();
        al.mDataBinding.tvAlbumMove.performClick();
        ShadowActivity.IntentForResult move = shadowOf(al).getNextStartedActivityForResult();
        MoveActivity mv = Robolectric.buildActivity(MoveActivity.class, move.intent).setup().get();
        click(row(mv.mDataBinding.list, 0));
        shadowOf(al).receiveResult(move.intent, Activity.RESULT_OK, shadowOf(mv).getResultIntent());
        // All ten arrive in the target album, so the move also kept each name apart.
        assertEquals(10, album("山").list().length);
    }

    @Test
    public void openPhotoAndPlayVideo() throws IOException {
        album("海边").mkdirs();
        File photo = write(album("海边/a.png"), PNG);
        // Both files are written straight into the folder before the album opens, so they load on
        // its first start.
        File clip = write(album("海边/b.mp4"), new byte[64]);
        AlbumActivity al = openAlbum("海边");

        clickChild(al, "png");
        Intent see = shadowOf(al).getNextStartedActivity();
        assertEquals(SeePhotoActivity.class.getName(), see.getComponent().getClassName());
        // The photo's path reaches SeePhotoActivity through the static photoUrl.
        assertEquals(photo.getPath(), SeePhotoActivity.photoUrl);
        SeePhotoActivity sp = Robolectric.buildActivity(SeePhotoActivity.class, see).setup().get();
        sp.mDataBinding.back.performClick();
        assertTrue(sp.isFinishing());

        clickChild(al, "mp4");
        Intent play = shadowOf(al).getNextStartedActivity();
        assertEquals(SeeVideoActivity.class.getName(), play.getComponent().getClassName());
        SeeVideoActivity sv = Robolectric.buildActivity(SeeVideoActivity.class, play).setup().get();
        // The player's first child is the VideoView whose path and playing state are checked.
        VideoView view = (VideoView) sv.mDataBinding.videoPlayer.getChildAt(0);
        assertEquals(clip.getPath(), shadowOf(view).getVideoPath());
        assertTrue(view.isPlaying());

        // A photo selected here is not selected in the next album opened.
        al.mDataBinding.ivAlbumMore.performClick();
        clickChild(al, "png");
        AlbumActivity other = openAlbum("山");
        // The count text shows zero selected in the newly opened album.
        assertEquals(app.getString(R.string.select_count_name, 0), other.mDataBinding.tvAlbumSelectCount.getText().toString());
    }

    /** With More gone on an empty screen, the icon still lies beside the back arrow. */
    private static void besideBack(View back, View icon) {
        layout(back);
        // The check uses the layout from the 1080x1920 pass.
        assertTrue(icon.getLeft() >= back.getRight());
    }

    private File album(String name) {
        // A name may contain a slash, as in an album name followed by a file name, to reach a file
        // inside an album.
        return new File(app.getFilesDir(), "appTimeAlbum/" + name);
    }

    /** From the album list, opens the album of that name (creating it when missing). */
    private AlbumActivity openAlbum(String name) {
        // The folder is made before the list screen is built, so the list loads it.
        album(name).mkdirs();
        TimeAlbumActivity ac = Robolectric.buildActivity(TimeAlbumActivity.class).setup().get();
        List<?> data = ((BaseQuickAdapter<?, ?>) ac.mDataBinding.rvTimeAlbum.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Rows are matched by the end of their folder path. If none matches, nothing is
            // clicked.
            if (((TimeAlbumBean) data.get(i)).getAlbumFilePath().endsWith(name)) {
                click(row(ac.mDataBinding.rvTimeAlbum, i));
            }
        }
        // The album screen is built from the intent the row click started.
        return Robolectric.buildActivity(AlbumActivity.class, shadowOf(ac).getNextStartedActivity()).setup().get();
    }

    /** Clicks the view, types the name into the CreateDialog it opens and confirms. */
    private static CreateDialog name(View opener, String name) {
        opener.performClick();
        // The latest dialog is the one the opener's click just showed.
        CreateDialog dialog = (CreateDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.contentEdit.setText(name);
        dialog.mDataBinding.confirmText.performClick();
        idle();
        // The dialog is returned so the caller can check whether it stayed open.
        return dialog;
    }

    /** Taps the file with that extension in the album's first date group. */
    private static void clickChild(AlbumActivity al, String ext) {
        // Row 0 of the album list is its first date group, and each group holds its own nested
        // list of files.
        RecyclerView child = row(al.mDataBinding.rvAlbum, 0).findViewById(R.id.rvAlbumChild);
        List<?> files = ((BaseQuickAdapter<?, ?>) child.getAdapter()).getData();
        for (int i = 0; i < files.size(); i++) {
            if (((flc.ast.bean.PhoneAlbumBean.ClassBean) files.get(i)).getPath().endsWith(ext)) {
                // Only the first file with that extension is tapped. If none matches, nothing
                // happens.
                click(row(child, i));
                return;
            }
        }
    }
}
