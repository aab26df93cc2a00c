// Stand-in for AndroidPicker's DateEntity factories under the short name the app uses (picker.CalendarUtil).
package picker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class CalendarUtil {
    public static DateEntity create(int year, int month, int day) {
        return DateEntity.target(year, month, day);
    }

    public static DateEntity today() {
        return DateEntity.today();
    }
}
