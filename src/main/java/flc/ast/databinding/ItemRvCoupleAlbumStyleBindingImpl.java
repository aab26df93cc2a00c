/*
 * Concrete binding for the couple album item: three view ids map to indices 1 to 3, and the views
 * go to the base class. One dirty flag marks whether a rebind is pending; invalidateAll sets it
 * and schedules a rebind, while executeBindings clears it and writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.container.StkRecycleView;

public class ItemRvCoupleAlbumStyleBindingImpl extends ItemRvCoupleAlbumStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, get(R.id.rvPhoto) returns 3, and an id outside the table returns 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.rvPhoto, 3);
    }

    public long mDirtyFlags;

    public ItemRvCoupleAlbumStyleBindingImpl(DataBindingComponent bindingComponent, View root,
                                             StkRecycleView rvPhoto, TextView tvContent, TextView tvTitle) {
        // Order must match the base class: rvPhoto, then tvContent, then tvTitle.
        super(bindingComponent, root, rvPhoto, tvContent, tvTitle);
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
        // Returns true for every id; the value is discarded.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that hasPendingBindings uses means a concurrent check sees
        // either 1 or 0, never a half-written long.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
