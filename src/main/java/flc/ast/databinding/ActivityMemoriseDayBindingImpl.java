/*
 * Hands ActivityMemoriseDayBinding the memorise-day list screen's create and back icons, a
 * LinearLayout, a container and a list view. With no variables or observed fields, its only state
 * is a dirty flag. invalidateAll raises the flag and requests a rebind, executeBindings lowers it,
 * and hasPendingBindings reports it.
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

public class ActivityMemoriseDayBindingImpl extends ActivityMemoriseDayBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Holds 0 or 1 in this class; both writes and the read happen under synchronized (this).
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
        // Returns false so that no field change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id while storing nothing.
        return true;
    }

    public ActivityMemoriseDayBindingImpl(DataBindingComponent bindingComponent, View root, ImageView tvCreate,
            ImageView ivBack, LinearLayout llEmpty, StkRelativeLayout eventContainer, StkRecycleView rvList) {
        super(bindingComponent, root, tvCreate, ivBack, llEmpty, eventContainer, rvList);
    }
}
