/*
 * Declares the select-photo screen's binding: four views kept as public final fields, each set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView rvList;
    public final TextView selectTv;
    public final TextView tvSelectTitle;

    public ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkRecycleView rvList, TextView selectTv, TextView tvSelectTitle) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches the
        // subclass's onFieldChange always returning false.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.selectTv = selectTv;
        this.tvSelectTitle = tvSelectTitle;
    }
}
