// Stand-in for the maker's private framework (stark): paths for new files in the app's storage.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /** A new file path in folder dir of the app's files, named by the current time, ending in suffix. */
    public static String generateFilePath(String dir, String suffix) {
        File base = Utils.getApp().getExternalFilesDir(null);
        if (base == null) {
            base = Utils.getApp().getFilesDir();
        }
        return base.getAbsolutePath() + dir + File.separator + System.currentTimeMillis() + suffix;
    }
}
