/*
 * Holds the couple-diary list layout's five views as final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the couple-diary list's create and back buttons, empty view, ad container and list.
 */
public abstract class ActivityDiaryRecordBinding extends ViewDataBinding {
    /**
     * An ImageView despite the tv prefix.
     */
    @NonNull
    public final ImageView tvCreate;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkRecycleView rvList;

    /**
     * The views come in the ascending order of their ids.
     */
    public ActivityDiaryRecordBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView tvCreate, ImageView ivBack, LinearLayout llEmpty, StkRelativeLayout eventContainer, StkRecycleView rvList) {
        // The 0 means no observable local fields are tracked, so the list and empty view change
        // only through screen code.
        super((Object) _bindingComponent, _root, 0);
        this.tvCreate = tvCreate;
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.eventContainer = eventContainer;
        this.rvList = rvList;
    }
}
