/*
 * Holds the couple diary detail layout's six views as final fields, filled once by the constructor
 * for the detail screen to populate.
 */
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
 * Holds a couple diary's detail: back button, ad container, photo grid, date (tvContent), content (descriptionText) and title.
 */
public abstract class ActivityDiaryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView rvPhoto;
    /**
     * Three arguments share the TextView type, so swapping tvContent, descriptionText and tvTitle
     * in a call still compiles but shows text in the wrong place.
     */
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityDiaryDetailBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, StkRelativeLayout eventContainer, StkRecycleView rvPhoto, TextView tvContent, TextView descriptionText, TextView tvTitle) {
        // Passes the component as Object with 0 observable local fields, so any change to these
        // views comes from screen code.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.eventContainer = eventContainer;
        this.rvPhoto = rvPhoto;
        this.tvContent = tvContent;
        this.descriptionText = descriptionText;
        this.tvTitle = tvTitle;
    }
}
