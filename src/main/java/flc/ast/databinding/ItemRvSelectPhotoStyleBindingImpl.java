/*
 * Binding for an item layout with a selection frame and a rounded image that holds no variables,
 * so binding only tracks a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 * setVariable reports true for any id without storing anything, and onFieldChange always reports
 * no change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvSelectPhotoStyleBindingImpl extends ItemRvSelectPhotoStyleBinding {

    /**
     * Maps the layout ids of the cover image and the selection frame to the indexes 1 and 2.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.ivCover, 1);
        idMap.put(R.id.flSelect, 2);
    }

    /**
     * Nonzero means a rebind is pending; it is only read or written inside a lock on this
     * instance.
     */
    public long mDirtyFlags;

    public ItemRvSelectPhotoStyleBindingImpl(DataBindingComponent db, View root, FrameLayout flSelect,
            RoundImageView photoImage) {
        super(db, root, flSelect, photoImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // caller never sees a half-done update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request never runs while this instance
        // is locked.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
