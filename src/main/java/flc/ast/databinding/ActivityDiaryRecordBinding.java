package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the couple-diary list: a create button, b back button, c empty view, d ad container, e list.
 */
public abstract class ActivityDiaryRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final StkRelativeLayout d;
    @NonNull
    public final StkRecycleView e;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityDiaryRecordBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView a, ImageView b, LinearLayout c, StkRelativeLayout d, StkRecycleView e) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
