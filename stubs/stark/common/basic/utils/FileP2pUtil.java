// Stand-in for the maker's private framework (stark): copies app-private media into the public gallery.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class FileP2pUtil {

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    /** Returns the new gallery item, or null when the copy failed. */
    private static Uri copyToPublic(Context context, String path, Uri collection, String publicDir) {
        File src = new File(path);
        if (!src.isFile()) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 29) {
            File dest = new File(Environment.getExternalStoragePublicDirectory(publicDir), src.getName());
            if (!FileUtils.copy(src, dest)) {
                return null;
            }
            FileUtils.notifySystemToScan(dest);
            return Uri.fromFile(dest);
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(src.getName()));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return uri;
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
