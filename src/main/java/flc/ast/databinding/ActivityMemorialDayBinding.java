/*
 * Declares the memorial-day screen's typed fields for an add image, a back image and a list, all
 * filled once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemorialDayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView list;
    /**
     * Add precedes back in the parameter order.
     */
    public ActivityMemorialDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView add, ImageView back, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.list = list;
    }
}
