// Stand-in for AndroidPicker's DateEntity factories under the obfuscated name the app uses (g0.e_2: a = target, p = today).
package g0;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class e_2 {
    public static DateEntity a(int year, int month, int day) {
        return DateEntity.target(year, month, day);
    }

    public static DateEntity p() {
        return DateEntity.today();
    }
}
