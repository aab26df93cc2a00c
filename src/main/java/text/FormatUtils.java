package text;

/**
 * Joins a prefix and a number into text.
 */
public class FormatUtils {

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }
}
