// Stand-in for the maker's private framework (stark): MD5 digests.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5Utils {

    /** The 16-character MD5: the middle half of the 32 hex digits, lower case. */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase(Locale.ROOT).substring(8, 24);
    }
}
