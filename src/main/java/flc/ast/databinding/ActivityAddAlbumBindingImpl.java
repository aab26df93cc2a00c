/*
 * Hands the add-album screen's EditText, back icon, container, photo list and confirm text to
 * ActivityAddAlbumBinding, and keeps a single dirty flag instead of any bound variables.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. All three guard the flag by locking on this
 * instance. No variables or observable fields are bound, so a rebind changes no view.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAddAlbumBindingImpl extends ActivityAddAlbumBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * 0 means nothing is waiting to be rebound; within this class only invalidateAll raises it, to
     * 1.
     */
    public long dirtyFlags;

    static {
        // Filled once when the class loads; the map is static, so every instance shares it, with
        // indexes running 1 to 5.
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.etTitle, 3);
        VIEW_IDS.put(R.id.rvPhoto, 4);
        VIEW_IDS.put(R.id.ivSure, 5);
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

    public ActivityAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root, EditText etAlbumName,
            ImageView ivBack, StkRelativeLayout eventContainer, StkRecycleView rvPhoto, StkTextView ivSure) {
        super(bindingComponent, root, etAlbumName, ivBack, eventContainer, rvPhoto, ivSure);
    }
}
