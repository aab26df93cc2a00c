/*
 * Abstract binding for the add-album layout that only holds final references to five views. A
 * subclass, or the app's reflective mapper, passes the views in ascending id order, and the
 * component and root go on to ViewDataBinding.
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
 * Holds the add-album screen's name field, back button, ad container, photo grid and confirm button.
 */
public abstract class ActivityAddAlbumBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAlbumName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView rvPhoto;
    @NonNull
    public final StkTextView ivSure;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityAddAlbumBinding(DataBindingComponent _bindingComponent, View _root
        , EditText etAlbumName, ImageView ivBack, StkRelativeLayout eventContainer, StkRecycleView rvPhoto, StkTextView ivSure) {
        // The Object cast picks ViewDataBinding's Object-typed constructor, and 0 is the count of
        // observed fields, since this binding watches none.
        super((Object) _bindingComponent, _root, 0);
        this.etAlbumName = etAlbumName;
        this.ivBack = ivBack;
        this.eventContainer = eventContainer;
        this.rvPhoto = rvPhoto;
        this.ivSure = ivSure;
    }
}
