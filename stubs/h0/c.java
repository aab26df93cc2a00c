// Stand-in for AndroidPicker's number date formatter under the obfuscated name the app uses (h0.c).
package h0;

import formatter.WheelDateFormatter;

public class c extends WheelDateFormatter {
    public c(int kind) {
        super(kind);
    }
}
