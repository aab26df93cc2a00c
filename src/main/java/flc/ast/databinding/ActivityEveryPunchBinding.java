package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the check-in screen: a back button, b boy's avatar, c girl's avatar, d check-in button, e ad container, f boy's name, g check-in days, h girl's name.
 */
public abstract class ActivityEveryPunchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final RoundImageView b;
    @NonNull
    public final RoundImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final StkRelativeLayout e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityEveryPunchBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView a, RoundImageView b, RoundImageView c, ImageView d, StkRelativeLayout e, TextView f, TextView g, TextView h) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
