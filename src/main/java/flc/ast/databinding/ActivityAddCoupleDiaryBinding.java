/*
 * Abstract binding for the add-diary layout that holds final references to six views. They arrive
 * in ascending id order from a subclass or from the app's reflective mapper, and the component and
 * root go on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the add-diary screen's content and title fields, back button, ad container, photo grid and save button.
 */
public abstract class ActivityAddCoupleDiaryBinding extends ViewDataBinding {
    /**
     * etContent comes before etTitle because the mapper gives EditText parameters their views in
     * id order, so moving these parameters would swap the two fields.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final StkTextView dvTvRightNow;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityAddCoupleDiaryBinding(DataBindingComponent _bindingComponent, View _root
        , EditText etContent, EditText etTitle, ImageView ivBack, StkRelativeLayout eventContainer, StkRecycleView rvPhoto, StkTextView dvTvRightNow) {
        // The cast picks the Object-typed parent constructor, and 0 observed fields means nothing
        // here is rebound on change.
        super((Object) _bindingComponent, _root, 0);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.eventContainer = eventContainer;
        this.rvPhoto = rvPhoto;
        this.dvTvRightNow = dvTvRightNow;
    }
}
