/*
 * Binds the day fragment layout, mapping seventeen view ids to indices 1 to 17 and passing the
 * image and text views it receives straight to the base class. Pending work is tracked in one
 * flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings resets it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class FragmentDayBindingImpl extends FragmentDayBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices follow insertion order with no gaps, so R.id.tvLoveTitle, the last entry, maps
        // to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventContainer, 1);
        sViewsWithIds.put(R.id.tvDays, 2);
        sViewsWithIds.put(R.id.tvTempDiff, 3);
        sViewsWithIds.put(R.id.cv_girl_illustration, 4);
        sViewsWithIds.put(R.id.tvGirlName, 5);
        sViewsWithIds.put(R.id.city_girl, 6);
        sViewsWithIds.put(R.id.tvGirlTemp, 7);
        sViewsWithIds.put(R.id.Ll_boy_show, 8);
        sViewsWithIds.put(R.id.cv_boy_illustration, 9);
        sViewsWithIds.put(R.id.tvBoyName, 10);
        sViewsWithIds.put(R.id.city_boy, 11);
        sViewsWithIds.put(R.id.tvBoyTemp, 12);
        sViewsWithIds.put(R.id.rlBoyRecord, 13);
        sViewsWithIds.put(R.id.ll_punch_day, 14);
        sViewsWithIds.put(R.id.Ll_meorical_day, 15);
        sViewsWithIds.put(R.id.rlDateTime, 16);
        sViewsWithIds.put(R.id.tvLoveTitle, 17);
    }

    public long mDirtyFlags;

    public FragmentDayBindingImpl(DataBindingComponent component, View view, RoundImageView cvBoyIllustration,
            RoundImageView cvGirlIllustration, TextView llPunchDay, TextView cityBoy, TextView tvBoyName,
            StkTextView tvBoyTemp, TextView tvDays, TextView tvTempDiff, TextView cityGirl, TextView tvGirlName,
            StkTextView tvGirlTemp, TextView llBoyShow, TextView rlDateTime, TextView rlBoyRecord,
            TextView llMeoricalDay) {
        // The fifteen views are forwarded in the order received, so a caller must supply them in
        // the base constructor's order; many are plain TextViews, so a swap would still compile.
        super(component, view, cvBoyIllustration, cvGirlIllustration, llPunchDay, cityBoy, tvBoyName, tvBoyTemp, tvDays,
                tvTempDiff, cityGirl, tvGirlName, tvGirlTemp, llBoyShow, rlDateTime, rlBoyRecord, llMeoricalDay);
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
            // Any nonzero value counts as pending: after invalidateAll the flag is 1 and this
            // returns true, and after executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, and the value is neither stored nor applied
        // to a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
