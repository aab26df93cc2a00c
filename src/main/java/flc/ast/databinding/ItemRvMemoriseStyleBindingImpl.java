/*
 * Concrete binding for the memorial item: four view ids map to indices 1 to 4, and the views go
 * straight to the base class. Beyond the views, its only state is a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.StkTextView;

public class ItemRvMemoriseStyleBindingImpl extends ItemRvMemoriseStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Title comes first here, so get(R.id.tvTitle) is 1 and get(R.id.tvDays) is 4, while the
        // constructor lists tvDays first and tvTitle last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.tvMemoriseTag, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
    }

    public long mDirtyFlags;

    public ItemRvMemoriseStyleBindingImpl(DataBindingComponent bindingComponent, View root,
                                          TextView tvDays, TextView descriptionText, StkTextView tvMemoriseTag, TextView tvTitle) {
        // Order matches the base class: tvDays, descriptionText, tvMemoriseTag, then tvTitle.
        super(bindingComponent, root, tvDays, descriptionText, tvMemoriseTag, tvTitle);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id and keeps nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting under the lock lets a later hasPendingBindings see 0 and report no pending
            // work.
            mDirtyFlags = 0;
        }
    }
}
