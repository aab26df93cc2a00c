// Stand-in for AndroidPicker's OnAddressPickedListener under the obfuscated name the app uses (f0.g_2).
package f0;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

public interface g_2 extends OnAddressPickedListener {
}
