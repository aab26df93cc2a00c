/*
 * Concrete binding for the info list item: four view ids map to indices 1 to 4, and the photo and
 * text views go to the base class. A single dirty flag records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvInfoListStyleBindingImpl extends ItemRvInfoListStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lookups follow this order, so R.id.date_text gives 4 and an unmapped id gives 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.date_text, 4);
    }

    public long mDirtyFlags;

    public ItemRvInfoListStyleBindingImpl(DataBindingComponent bindingComponent, View root,
                                          RoundImageView photoImage, TextView titleText, TextView descriptionText, TextView timeText) {
        // Arguments are forwarded in the received order (titleText, descriptionText, then
        // timeText), so the caller decides which TextView becomes which field.
        super(bindingComponent, root, photoImage, titleText, descriptionText, timeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending: the flag is 1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
