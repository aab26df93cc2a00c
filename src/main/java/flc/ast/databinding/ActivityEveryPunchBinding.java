/*
 * Exposes the check-in layout's eight views as final fields set once by the constructor. The
 * screen fills both avatars, both names and the day count through them and reacts to the buttons.
 */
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
 * Holds the check-in screen's back button, both avatars, check-in button, ad container, both names and day count.
 */
public abstract class ActivityEveryPunchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * The two avatars share the RoundImageView type, so their order in the constructor decides
     * which one shows which partner.
     */
    @NonNull
    public final RoundImageView cvBoyIllustration;
    @NonNull
    public final RoundImageView cvGirlIllustration;
    /**
     * An ImageView despite the name ivSave, described in the class comment as the check-in button.
     */
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final TextView tvBoyName;
    /**
     * tvBoyName, tvDays and tvGirlName are all TextViews, so misordering them compiles but swaps
     * texts.
     */
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvGirlName;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityEveryPunchBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, RoundImageView cvBoyIllustration, RoundImageView cvGirlIllustration, ImageView ivSave, StkRelativeLayout eventContainer, TextView tvBoyName, TextView tvDays, TextView tvGirlName) {
        // Passes 0 observable local fields, so nothing in this binding triggers a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.cvBoyIllustration = cvBoyIllustration;
        this.cvGirlIllustration = cvGirlIllustration;
        this.ivSave = ivSave;
        this.eventContainer = eventContainer;
        this.tvBoyName = tvBoyName;
        this.tvDays = tvDays;
        this.tvGirlName = tvGirlName;
    }
}
