/*
 * Connects the love-search layout to its abstract binding. One pass over the view tree collects
 * six views into numbered slots, and the private constructor casts each slot to the type the
 * superclass expects. The dirty-flag methods let the library schedule and finish rebinds even
 * though the layout has no variables to copy into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jsjnr.auebc.R;

import stark.common.basic.view.StkEditText;

public class ActivityLoveSearchBindingImpl extends ActivityLoveSearchBinding  {

    /**
     * Six ids occupy slots 1 to 6; adding the root at slot 0 gives the array size 7 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoveSearchBack, 1);
        sViewsWithIds.put(R.id.etLoveSearchContent, 2);
        sViewsWithIds.put(R.id.ivLoveSearchConfirm, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.tvLoveSearchTotalCount, 5);
        sViewsWithIds.put(R.id.rvLoveSearch, 6);
    }

    public ActivityLoveSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityLoveSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the search input, is cast to StkEditText and passed first; slot 4 (ivNoData)
        // fills the TextView noData parameter and slot 6 the RecyclerView.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; it follows setTag(null) so that earlier call
        // cannot wipe it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit stands for the whole layout because there are no per-variable
                // bits.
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
        // The value is ignored and true is returned for any id.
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
            // After this, hasPendingBindings sees zero until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
