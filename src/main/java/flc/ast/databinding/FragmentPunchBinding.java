/*
 * Declares typed references to the events tab views, so fragment code reaches each view through a
 * final field instead of a lookup by id. A concrete subclass hands the inflated views to the
 * constructor, which stores each in the field of the same name. Each field is set once and never
 * reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the events tab: banner, add/done/banner/list buttons, top bar, done button, ad container, list, page counter, title and type filter.
 */
public abstract class FragmentPunchBinding extends ViewDataBinding {
    /**
     * Shows the event banner; BannerPageChangeListener keeps tvPage and ivDone in step with its
     * current page.
     */
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final ImageView ivAdd;
    /**
     * Its selected state mirrors the isSelected flag of the event on the current banner page.
     */
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout flDone;
    @NonNull
    public final StkRelativeLayout adContainer;
    @NonNull
    public final StkRecycleView rvEvent;
    /**
     * Holds the "NN/NN" counter rewritten on each page change.
     */
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * The views come in the ascending order of their ids.
     */
    public FragmentPunchBinding(DataBindingComponent _bindingComponent, View _root
        , BannerViewPager bannerViewPager, ImageView ivAdd, ImageView ivDone, ImageView ivBanner, ImageView ivList, LinearLayout llTop, LinearLayout flDone, StkRelativeLayout adContainer, StkRecycleView rvEvent, TextView tvPage, TextView tvTitle, TextView tvType) {
        // The count 0 tells ViewDataBinding that this layout observes no fields, so no change
        // listeners are set up; the cast picks the constructor taking an Object component.
        super((Object) _bindingComponent, _root, 0);
        this.bannerViewPager = bannerViewPager;
        this.ivAdd = ivAdd;
        this.ivDone = ivDone;
        this.ivBanner = ivBanner;
        this.ivList = ivList;
        this.llTop = llTop;
        this.flDone = flDone;
        this.adContainer = adContainer;
        this.rvEvent = rvEvent;
        this.tvPage = tvPage;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
}
