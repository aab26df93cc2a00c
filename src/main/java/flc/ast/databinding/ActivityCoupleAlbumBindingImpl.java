/*
 * Binds the couple-album list screen by handing a create icon, back icon, LinearLayout, container
 * and list view to ActivityCoupleAlbumBinding. No data variables exist, so the binding work
 * reduces to a dirty flag. invalidateAll raises that flag before requesting a rebind, and
 * executeBindings lowers it again.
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

public class ActivityCoupleAlbumBindingImpl extends ActivityCoupleAlbumBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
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
            // Clearing the flag is the whole rebind; with no variables there is nothing to push
            // into the views.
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
        // Reached only when the flag read under the lock was non-zero, that is, after
        // invalidateAll and before the next executeBindings.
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

    public ActivityCoupleAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView tvCreate,
            ImageView ivBack, LinearLayout llEmpty, StkRelativeLayout eventContainer, StkRecycleView rvList) {
        super(bindingComponent, root, tvCreate, ivBack, llEmpty, eventContainer, rvList);
    }
}
