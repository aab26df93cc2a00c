/*
 * Binds the punch fragment layout, whose table maps twelve view ids, among them a banner pager, a
 * list and a done indicator, to indices 1 to 12. The constructor forwards a banner pager, image
 * views, layouts, a list and text views to the base class. A single dirty flag is 1 after
 * invalidateAll and 0 after executeBindings, and no view is written in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;
import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentPunchBindingImpl extends FragmentPunchBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.tvCreate, 3);
        sViewsWithIds.put(R.id.eventContainer, 4);
        sViewsWithIds.put(R.id.bannerViewPager, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.flDone, 7);
        sViewsWithIds.put(R.id.ivDone, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvPage, 10);
        sViewsWithIds.put(R.id.ivBanner, 11);
        sViewsWithIds.put(R.id.ivList, 12);
    }

    public long mDirtyFlags;

    public FragmentPunchBindingImpl(DataBindingComponent component, View view, BannerViewPager bannerViewPager,
            ImageView ivAdd, ImageView ivDone, ImageView ivBanner, ImageView ivList, LinearLayout llTop,
            LinearLayout flDone, StkRelativeLayout adContainer, StkRecycleView rvEvent, TextView tvPage,
            TextView tvTitle, TextView tvType) {
        // Arguments are forwarded in the received order; ivAdd, ivDone, ivBanner and ivList all
        // share the ImageView type, so mixing them up would still compile.
        super(component, view, bannerViewPager, ivAdd, ivDone, ivBanner, ivList, llTop, flDone, adContainer, rvEvent,
                tvPage, tvTitle, tvType);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so returning false means a field change never
        // triggers a rebind from this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
