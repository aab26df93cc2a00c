package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds a couple diary's detail: a back button, b ad container, c photo grid, d date, e content, f title.
 */
public abstract class ActivityDiaryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final StkRelativeLayout b;
    @NonNull
    public final StkRecycleView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityDiaryDetailBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView a, StkRelativeLayout b, StkRecycleView c, TextView d, TextView e, TextView f) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
