// Stand-in for the maker's private framework (stark): intents to start screens and open files.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.net.URLConnection;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Opens a file (path or content uri) in an app that views its type. */
    public static void openDoc(Context context, String path) {
        Uri uri = path.startsWith("content://") ? Uri.parse(path) : UriUtils.file2Uri(new File(path));
        String type = URLConnection.guessContentTypeFromName(path.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("IntentUtil", "no app opens " + path, e);
        }
    }
}
