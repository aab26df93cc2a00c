/*
 * Exposes seven views of the personal-info layout as public final fields. The constructor fills
 * them once, so screen code reaches each view directly without searching the tree.
 */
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
 * Holds the profile screen's name field, avatar area, back button, avatar, delete and save buttons and gender.
 */
public abstract class ActivityAddPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final FrameLayout bannerLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivCover;
    /**
     * Despite its tv prefix this field is a LinearLayout, so casting it to TextView fails at run
     * time.
     */
    @NonNull
    public final LinearLayout tvDelete;
    /**
     * This is a StkTextView despite the iv prefix, so treat it as text rather than an image.
     */
    @NonNull
    public final StkTextView ivSure;
    @NonNull
    public final TextView tvGender;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityAddPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root
        , EditText etName, FrameLayout bannerLayout, ImageView ivBack, RoundImageView ivCover, LinearLayout tvDelete, StkTextView ivSure, TextView tvGender) {
        // Casting the component to Object picks the base constructor that takes Object. The 0
        // tells the base class that there are no observable local fields to watch.
        super((Object) _bindingComponent, _root, 0);
        this.etName = etName;
        this.bannerLayout = bannerLayout;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.tvDelete = tvDelete;
        this.ivSure = ivSure;
        this.tvGender = tvGender;
    }
}
