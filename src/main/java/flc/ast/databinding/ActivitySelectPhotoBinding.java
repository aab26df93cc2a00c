package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Its view fields are final and assigned once in the constructor.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final StkRecycleView recycleView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, StkRecycleView recycleView, TextView firstTextView, TextView secondTextView) {
        // The Object cast selects the ViewDataBinding constructor. The 0 declares no observed
        // local fields.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.recycleView = recycleView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
