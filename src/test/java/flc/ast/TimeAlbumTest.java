package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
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

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeAlbumTest {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static File pic, video, gallery;
    private Application app;

    /** The device's MediaStore: one picture and one video; inserted items land in gallery/. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(uri.toString().contains("video") ? new Object[]{video.getPath(), 3000L} : new Object[]{pic.getPath()});
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues v) {
            return Uri.withAppendedPath(uri, v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(gallery, uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app); // utilcode keeps the first test's application otherwise
        ShadowBitmapFactory.setAllowInvalidImageData(false); // so a video is no picture
        SelectionHolder.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        pic = write(new File(app.getCacheDir(), "p.png"), PNG);
        video = write(new File(app.getCacheDir(), "v.mp4"), new byte[64]);
        gallery = new File(app.getCacheDir(), "gallery");
        gallery.mkdirs();
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void createRenameDeleteAndOpenAlbums() {
        TimeAlbumActivity ac = Robolectric.buildActivity(TimeAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, ac.mDataBinding.ivTimeAlbumHintBg.getVisibility());
        CreateDialog empty = name(ac.mDataBinding.ivTimeAlbumAdd, "");
        assertEquals(app.getString(R.string.et_album_tips), toast());
        assertTrue(empty.isShowing());
        empty.dismiss();
        name(ac.mDataBinding.ivTimeAlbumAdd, "旅行");
        name(ac.mDataBinding.tvTimeAlbumAdd, "海边");
        assertTrue(album("旅行").isDirectory());
        assertEquals(View.GONE, ac.mDataBinding.ivTimeAlbumHintBg.getVisibility());

        ac.mDataBinding.ivTimeAlbumMore.performClick();
        click(ac.mDataBinding.rvTimeAlbum, 0);
        name(ac.mDataBinding.tvTimeAlbumRename, "春天");
        assertTrue(album("春天").isDirectory());
        assertFalse(album("旅行").exists());

        ac.mDataBinding.tvTimeAlbumDelete.performClick();
        assertFalse(album("春天").exists());
        assertEquals(1, ac.mDataBinding.rvTimeAlbum.getAdapter().getItemCount());

        ac.mDataBinding.tvTimeAlbumCancel.performClick();
        click(ac.mDataBinding.rvTimeAlbum, 0);
        assertEquals(AlbumActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        assertEquals(album("海边").getPath(), AlbumActivity.albumPath);
    }

    @Test
    public void addMoveSaveAndDeleteFiles() {
        album("山").mkdirs();
        AlbumActivity al = openAlbum("海边");
        assertEquals(View.VISIBLE, al.mDataBinding.llAlbumTips.getVisibility());

        al.mDataBinding.tvAlbumUpload.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(al).getNextStartedActivityForResult();
        SelectResourceActivity sr = Robolectric.buildActivity(SelectResourceActivity.class, pick.intent).setup().get();
        click(sr.mDataBinding.leftList, 0);
        sr.mDataBinding.tvSelectVideo.performClick();
        click(sr.mDataBinding.rightList, 0);
        sr.mDataBinding.ivSelectResourceConfirm.performClick();
        shadowOf(al).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(sr).getResultIntent());
        assertEquals(2, album("海边").list().length);
        assertEquals(app.getString(R.string.pic_count_name3, 1), al.mDataBinding.tvAlbumPicCount.getText().toString());
        assertEquals(app.getString(R.string.video_count_name2, 1), al.mDataBinding.tvAlbumVideoCount.getText().toString());
        assertEquals(1, al.mDataBinding.rvAlbum.getAdapter().getItemCount());

        al.mDataBinding.ivAlbumMore.performClick();
        clickChild(al, "png");
        al.mDataBinding.tvAlbumMove.performClick();
        ShadowActivity.IntentForResult move = shadowOf(al).getNextStartedActivityForResult();
        MoveActivity mv = Robolectric.buildActivity(MoveActivity.class, move.intent).setup().get();
        click(mv.mDataBinding.list, 0);
        shadowOf(al).receiveResult(move.intent, Activity.RESULT_OK, shadowOf(mv).getResultIntent());
        assertTrue(album("山").list()[0].endsWith(".png"));
        assertEquals(1, album("海边").list().length);

        clickChild(al, "mp4");
        al.mDataBinding.tvAlbumDownload.performClick();
        assertEquals(app.getString(R.string.download_success), toast());
        assertEquals(1, gallery.list().length);

        al.mDataBinding.tvAlbumDelete.performClick();
        assertEquals(0, album("海边").list().length);
        assertEquals(View.VISIBLE, al.mDataBinding.llAlbumTips.getVisibility());
    }

    @Test
    public void openPhotoAndPlayVideo() throws IOException {
        album("海边").mkdirs();
        File photo = write(album("海边/a.png"), PNG);
        File clip = write(album("海边/b.mp4"), new byte[64]);
        AlbumActivity al = openAlbum("海边");

        clickChild(al, "png");
        Intent see = shadowOf(al).getNextStartedActivity();
        assertEquals(SeePhotoActivity.class.getName(), see.getComponent().getClassName());
        assertEquals(photo.getPath(), SeePhotoActivity.photoUrl);
        SeePhotoActivity sp = Robolectric.buildActivity(SeePhotoActivity.class, see).setup().get();
        sp.mDataBinding.back.performClick();
        assertTrue(sp.isFinishing());

        clickChild(al, "mp4");
        Intent play = shadowOf(al).getNextStartedActivity();
        assertEquals(SeeVideoActivity.class.getName(), play.getComponent().getClassName());
        SeeVideoActivity sv = Robolectric.buildActivity(SeeVideoActivity.class, play).setup().get();
        VideoView view = (VideoView) sv.mDataBinding.videoPlayer.getChildAt(0);
        assertEquals(clip.getPath(), shadowOf(view).getVideoPath());
        assertTrue(view.isPlaying());
    }

    /** utilcode shows its text in its own toast view. */
    private static String toast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    private File album(String name) {
        return new File(app.getFilesDir(), "appTimeAlbum/" + name);
    }

    private static File write(File f, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    /** From the album list, opens the album of that name (creating it when missing). */
    private AlbumActivity openAlbum(String name) {
        album(name).mkdirs();
        TimeAlbumActivity ac = Robolectric.buildActivity(TimeAlbumActivity.class).setup().get();
        List<?> data = ((BaseQuickAdapter<?, ?>) ac.mDataBinding.rvTimeAlbum.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((TimeAlbumBean) data.get(i)).getAlbumFilePath().endsWith(name)) {
                click(ac.mDataBinding.rvTimeAlbum, i);
            }
        }
        return Robolectric.buildActivity(AlbumActivity.class, shadowOf(ac).getNextStartedActivity()).setup().get();
    }

    /** Clicks the view, types the name into the CreateDialog it opens and confirms. */
    private static CreateDialog name(View opener, String name) {
        opener.performClick();
        CreateDialog dialog = (CreateDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.contentEdit.setText(name);
        dialog.mDataBinding.confirmText.performClick();
        idle();
        return dialog;
    }

    /** Taps the file with that extension in the album's first date group. */
    private static void clickChild(AlbumActivity al, String ext) {
        layout(al.mDataBinding.rvAlbum);
        RecyclerView child = al.mDataBinding.rvAlbum.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvAlbumChild);
        List<?> files = ((BaseQuickAdapter<?, ?>) child.getAdapter()).getData();
        for (int i = 0; i < files.size(); i++) {
            if (((flc.ast.bean.PhoneAlbumBean.ClassBean) files.get(i)).getPath().endsWith(ext)) {
                click(child, i);
                return;
            }
        }
    }

    private static void click(RecyclerView rv, int position) {
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void layout(View v) {
        idle();
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
