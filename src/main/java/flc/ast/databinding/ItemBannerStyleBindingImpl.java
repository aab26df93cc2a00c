/*
 * Concrete binding for the banner item layout, mapping five view ids to indices 1 to 5 and keeping
 * only a dirty flag that invalidateAll sets and executeBindings clears. No view is written during
 * a bind pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.jsjnr.auebc.R;

public class ItemBannerStyleBindingImpl extends ItemBannerStyleBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defText, 1);
        sViewsWithIds.put(R.id.banner_layout, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.descriptionText, 4);
        sViewsWithIds.put(R.id.type_text, 5);
    }

    public long mDirtyFlags;

    public ItemBannerStyleBindingImpl(Object object, View view, int localFieldCount) {
        // Unlike its siblings, this takes no views, only the component object, the root view and a
        // caller-supplied count of observable fields, all forwarded as given.
        super(object, view, localFieldCount);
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
        // Returns true for any variable id without storing the value.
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
