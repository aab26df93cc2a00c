/*
 * Base banner item binding with no view fields; its three arguments pass unchanged to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerStyleBinding extends ViewDataBinding {

    public ItemBannerStyleBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
