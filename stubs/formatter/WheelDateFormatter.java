// Stand-in for AndroidPicker's number date formatter under the name the app uses (formatter.WheelDateFormatter):
// the year as is, month and day padded to two digits.
package formatter;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class WheelDateFormatter implements DateFormatter {
    public final int kind;

    public WheelDateFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    @Override
    public String formatMonth(int month) {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    @Override
    public String formatDay(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }
}
