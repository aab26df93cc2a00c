// Stand-in for AndroidPicker's OnDatePickedListener under the short name the app uses (picker.DateSelectListener).
package picker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public interface DateSelectListener extends OnDatePickedListener {
}
