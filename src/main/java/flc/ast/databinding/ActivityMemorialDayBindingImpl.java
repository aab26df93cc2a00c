/*
 * Connects the memorial-day layout to its abstract binding. A single id-driven walk of the view
 * tree fills four slots, the private constructor casts the three non-root slots for the
 * superclass, and the dirty-flag methods complete the library's rebind cycle with nothing to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jsjnr.auebc.R;

public class ActivityMemorialDayBindingImpl extends ActivityMemorialDayBinding  {

    /**
     * Back, add and list take slots 1 to 3; root slot 0 makes the size 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMemorialDayBack, 1);
        sViewsWithIds.put(R.id.ivMemorialDayAdd, 2);
        sViewsWithIds.put(R.id.rvMemorialDay, 3);
    }

    public ActivityMemorialDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMemorialDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (add) is passed before slot 1 (back) to match the superclass parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Comes after the root tag is cleared so the binding tag is not lost.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Ends the rebind by zeroing flags; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
