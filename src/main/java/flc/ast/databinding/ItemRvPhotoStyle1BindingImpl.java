/*
 * Concrete binding for the single-photo item: a one-entry id table and the photo view handed to
 * the base class. A dirty flag moves from 1 after invalidateAll to 0 after executeBindings, and no
 * view is written along the way.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvPhotoStyle1BindingImpl extends ItemRvPhotoStyle1Binding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.ivPhoto maps to 1, and every other id looks up as 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
    }

    public long mDirtyFlags;

    public ItemRvPhotoStyle1BindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView photoImage) {
        super(bindingComponent, root, photoImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled after the flag is set and outside the lock, so the lock is never
        // held during requestRebind.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
