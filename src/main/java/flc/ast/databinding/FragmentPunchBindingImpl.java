package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Punch fragment binding. Binding passes write to no view and only reset the dirty flag.
 */
public class FragmentPunchBindingImpl extends FragmentPunchBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 12 with no gaps, and each key appears once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297505, 1);
        sViewsWithIds.put(2131297993, 2);
        sViewsWithIds.put(2131296748, 3);
        sViewsWithIds.put(2131297696, 4);
        sViewsWithIds.put(2131296362, 5);
        sViewsWithIds.put(2131297720, 6);
        sViewsWithIds.put(2131297515, 7);
        sViewsWithIds.put(2131296779, 8);
        sViewsWithIds.put(2131297992, 9);
        sViewsWithIds.put(2131297970, 10);
        sViewsWithIds.put(2131296782, 11);
        sViewsWithIds.put(2131296783, 12);
    }

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings. No other value is assigned in
     * this class.
     */
    public long mDirtyFlags;

    public FragmentPunchBindingImpl(DataBindingComponent component, View view, BannerViewPager bannerPager,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            LinearLayout firstLayout, LinearLayout secondLayout, StkRelativeLayout relativeLayout,
            StkRecycleView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
        // Argument order must match the base constructor. Otherwise the three TextViews or the two
        // LinearLayouts would be silently swapped.
        super(component, view, bannerPager, firstImage, secondImage, thirdImage, fourthImage, firstLayout,
                secondLayout, relativeLayout, recyclerView, firstText, secondText, thirdText);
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
        // Any variable id is reported as set, even though the value is dropped.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
