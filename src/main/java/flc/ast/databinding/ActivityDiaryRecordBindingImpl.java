/*
 * Holds the diary-record list screen's views (create and back icons, a LinearLayout, container and
 * list) for ActivityDiaryRecordBinding, and replaces bound data with a single long flag. Calling
 * invalidateAll sets the flag to 1 and requests a rebind. executeBindings then sets it back to 0,
 * so hasPendingBindings is true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDiaryRecordBindingImpl extends ActivityDiaryRecordBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Guarded by this object's monitor in every method here that touches it.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.tvCreate, 2);
        VIEW_IDS.put(R.id.eventContainer, 3);
        VIEW_IDS.put(R.id.rvList, 4);
        VIEW_IDS.put(R.id.llEmpty, 5);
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

    public ActivityDiaryRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView tvCreate,
            ImageView ivBack, LinearLayout llEmpty, StkRelativeLayout eventContainer, StkRecycleView rvList) {
        // Forwards the seven arguments unchanged; their order must match
        // ActivityDiaryRecordBinding's constructor.
        super(bindingComponent, root, tvCreate, ivBack, llEmpty, eventContainer, rvList);
    }
}
