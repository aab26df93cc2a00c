// Stand-in for the maker's private framework (stark): tells images and videos apart by file name.
package stark.common.basic.utils;

import java.net.URLConnection;

public class MimeUtils {

    public static boolean isImgMimeType(String path) {
        return mimeType(path).startsWith("image/");
    }

    public static boolean isVideoMimeType(String path) {
        return mimeType(path).startsWith("video/");
    }

    private static String mimeType(String path) {
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path.toLowerCase());
        return type == null ? "" : type;
    }
}
