/*
 * Abstract binding for the add-memory-day layout that holds final references to five views. They
 * arrive in ascending id order from a subclass or from the app's reflective mapper, and the
 * component and root go on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the add-memory-day screen's title field, back button, ad container, confirm button and date.
 */
public abstract class ActivityAddMemoriseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkTextView ivSure;
    @NonNull
    public final TextView tvDate;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityAddMemoriseBinding(DataBindingComponent _bindingComponent, View _root
        , EditText etTitle, ImageView ivBack, StkRelativeLayout eventContainer, StkTextView ivSure, TextView tvDate) {
        // The cast picks the Object-typed parent constructor, and 0 observed fields means nothing
        // here updates on its own.
        super((Object) _bindingComponent, _root, 0);
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.eventContainer = eventContainer;
        this.ivSure = ivSure;
        this.tvDate = tvDate;
    }
}
