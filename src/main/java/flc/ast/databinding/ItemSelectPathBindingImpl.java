/*
 * Concrete binding for the selected-path item. mapBindings fills a four-slot array from
 * sViewsWithIds, with the root FrameLayout at slot 0, and the private constructor casts those
 * slots into the parent's view parameters. After tagging the root it calls invalidateAll, which
 * sets one dirty bit and requests a rebind. executeBindings only resets that bit, because no
 * variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ItemSelectPathBindingImpl extends ItemSelectPathBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Image, delete icon and time text map to slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectPathImage, 1);
        sViewsWithIds.put(R.id.ivSelectPathDelete, 2);
        sViewsWithIds.put(R.id.tvSelectPathTime, 3);
    }

    public ItemSelectPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the three ids above; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSelectPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (delete, image, time), so the slots are
        // read as 2, 1, 3 rather than in sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[1]
            , (StkTextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass; hasPendingBindings treats any nonzero
                // value as pending.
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
        boolean variableSet = true;
        // Returns true for any id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
