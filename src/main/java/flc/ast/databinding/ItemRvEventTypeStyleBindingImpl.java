/*
 * Concrete binding for the event type item, with a one-entry id table and a dirty flag that
 * invalidateAll raises and executeBindings lowers; no view is written during a bind pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

public class ItemRvEventTypeStyleBindingImpl extends ItemRvEventTypeStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // The single entry maps R.id.tvTitle to 1, and get on any other id returns 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public long mDirtyFlags;

    public ItemRvEventTypeStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView typeText) {
        // The text view is passed through unchanged, and the base class stores it as typeText.
        super(bindingComponent, root, typeText);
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
        // Returns false, since this binding watches no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
