package flc.ast;

import static org.junit.Assert.assertEquals;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.util.MemorialStore;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** What the test classes share: the app's start, the fake MediaStore, taps, layout and toasts. */
final class TestSupport {

    private TestSupport() {
    }

    /** The device's MediaStore: one picture, one video of 3 s when set; inserted items land in gallery/ when set. */
    public static class Media extends ContentProvider {
        static String pic, video;
        static File gallery;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(video != null && uri.toString().contains("video") ? new Object[]{video, 3000L} : new Object[]{pic});
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues v) {
            return gallery == null ? null : Uri.withAppendedPath(uri, v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (gallery == null) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(gallery, uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Installs the MediaStore with these files and lets the app read the device's pictures and videos. */
    static void media(String pic, String video, File gallery) {
        Media.pic = pic;
        Media.video = video;
        Media.gallery = gallery;
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** utilcode keeps the first test's application and its stored values for the JVM: this test's, emptied. */
    static Application freshApp(String... stores) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        for (String store : stores) {
            SPUtils.getInstance(store).clear();
        }
        return app;
    }

    /** Rx work runs at once on the calling thread; undone by {@link #resetRx()}. */
    static void rxOnThisThread() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    static void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Writes the bytes to the file. */
    static File write(File f, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    /** The path of an empty picture file in the cache. */
    static String picture(String name) throws IOException {
        return write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), new byte[0]).getPath();
    }

    /** From the launcher, past the first run (the love start date is set), into the home screen. */
    static HomeActivity startHome() {
        MemorialStore.spUtils.put("key_love_start_month", "2/14");
        return open(Robolectric.buildActivity(LauncherActivity.class).setup().get(), HomeActivity.class);
    }

    /** The screen that from started last is cls; it opens. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Hands a finished screen's result back to the screen that opened it. */
    static void back(Activity caller, Activity screen) {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Clicks the home tab with that text and returns its page. */
    static <T extends Fragment> T openTab(HomeActivity home, int text, Class<T> page) {
        LinearLayout tabs = home.mDataBinding.tabBar;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(home.getString(text))) {
                tabs.getChildAt(i).performClick();
            }
        }
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isVisible()) {
                return page.cast(f);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** A click past FastClickUtil's half second. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(v);
    }

    /** Lays the view's window out on a 1080x1920 screen. */
    static void layout(View v) {
        idle();
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The list's row at that position, laid out. */
    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** utilcode's ToastUtils shows its text in its own toast view. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
