/*
 * Wraps the add-info screen's two text fields, back icon, photo list and text button for
 * ActivityAddInfoBinding, with one dirty flag standing in for bound data. invalidateAll sets the
 * flag to 1 and then requests a rebind, and executeBindings sets it back to 0. hasPendingBindings
 * simply reports whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddInfoBindingImpl extends ActivityAddInfoBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Read and written only inside synchronized (this) blocks, so a call to invalidateAll on one
     * thread and executeBindings on another see a consistent value.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.etTitle, 2);
        VIEW_IDS.put(R.id.etContent, 3);
        VIEW_IDS.put(R.id.rvPhoto, 4);
        VIEW_IDS.put(R.id.dvTvRightNow, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public ActivityAddInfoBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent,
            EditText etTitle, ImageView ivBack, StkRecycleView rvPhoto, StkTextView dvTvRightNow) {
        super(bindingComponent, root, etContent, etTitle, ivBack, rvPhoto, dvTvRightNow);
    }
}
