package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Holds the profile screen: a name field, b avatar area, c back button, d avatar, e delete button, f save button, g gender.
 */
public abstract class ActivityAddPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText a;
    @NonNull
    public final FrameLayout b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final RoundImageView d;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final StkTextView f;
    @NonNull
    public final TextView g;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityAddPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root
        , EditText a, FrameLayout b, ImageView c, RoundImageView d, LinearLayout e, StkTextView f, TextView g) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
