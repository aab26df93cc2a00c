/*
 * Concrete binding for the punch list item: two view ids map to indices 1 and 2, and the icon and
 * time views go to the base class. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is all the binding state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

public class ItemRvPunchStyleBindingImpl extends ItemRvPunchStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.tvTitle maps to 1 and R.id.ivDone to 2; unmapped ids give 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivDone, 2);
    }

    public long mDirtyFlags;

    public ItemRvPunchStyleBindingImpl(View root, ImageView iconImage, TextView timeText, DataBindingComponent bindingComponent) {
        // Root view first and component last, mirroring the base constructor's order.
        super(root, iconImage, timeText, bindingComponent);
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
            // Returns true only while the flag is nonzero.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
