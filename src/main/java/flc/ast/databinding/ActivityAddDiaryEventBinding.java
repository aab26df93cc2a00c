/*
 * Abstract binding for the add-event layout that holds final references to seven views. They
 * arrive in ascending id order from a subclass or from the app's reflective mapper, and the
 * component and root go on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the add-event screen's description and title fields, add-cover and back buttons, cover, ad container and save button.
 */
public abstract class ActivityAddDiaryEventBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    /**
     * ivAddCover and ivBack are both ImageView parameters, so the mapper fills them in id order,
     * and swapping their places would swap their views.
     */
    @NonNull
    public final ImageView ivAddCover;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkTextView dvTvRightNow;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityAddDiaryEventBinding(DataBindingComponent _bindingComponent, View _root
        , EditText etContent, EditText etTitle, ImageView ivAddCover, ImageView ivBack, RoundImageView ivCover, StkRelativeLayout eventContainer, StkTextView dvTvRightNow) {
        // The Object cast picks the Object-typed parent constructor, and 0 is the count of
        // observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivAddCover = ivAddCover;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.eventContainer = eventContainer;
        this.dvTvRightNow = dvTvRightNow;
    }
}
