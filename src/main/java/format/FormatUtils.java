package format;

/**
 * Joins a prefix and a number into text.
 */
public class FormatUtils {

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
