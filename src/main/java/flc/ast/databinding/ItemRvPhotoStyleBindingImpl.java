/*
 * Concrete binding for the photo item with an icon: two view ids map to indices 1 and 2, and the
 * icon and photo views pass to the base class. One dirty flag tracks a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvPhotoStyleBindingImpl extends ItemRvPhotoStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.ivPhoto gives 1 and R.id.tvCreate gives 2; other ids give 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.tvCreate, 2);
    }

    public long mDirtyFlags;

    public ItemRvPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconImage,
                                       RoundImageView photoImage) {
        // The icon comes before the photo, matching the base constructor's order.
        super(bindingComponent, root, iconImage, photoImage);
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
            // A flag of 1 left by invalidateAll returns true here until executeBindings resets it
            // to 0.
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
        // False: no observable field changes are handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
