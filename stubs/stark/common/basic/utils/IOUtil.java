// Stand-in for the maker's private framework (stark): closing streams.
package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public class IOUtil {

    public static void close(Closeable... closeables) {
        CloseUtils.closeIOQuietly(closeables);
    }
}
