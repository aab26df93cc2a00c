/*
 * Fills in ActivitySelectPhotoBinding with a single dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it without updating any view, and hasPendingBindings reports
 * whether it is set. The constructor passes the back icon, list and two text views straight to the
 * superclass, which stores them as fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Four ids map to indexes 1 to 4; the static table is built once per class load.
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.selectTv, 2);
        VIEW_IDS.put(R.id.rvList, 3);
        VIEW_IDS.put(R.id.tvSelectTitle, 4);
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
        // Accepts any variable without storing it.
        return true;
    }

    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRecycleView rvList, TextView selectTv, TextView tvSelectTitle) {
        super(bindingComponent, root, ivBack, rvList, selectTv, tvSelectTitle);
    }
}
