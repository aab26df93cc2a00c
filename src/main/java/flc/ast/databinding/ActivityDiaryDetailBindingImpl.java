/*
 * Supplies ActivityDiaryDetailBinding with the diary-detail screen's back icon, container, photo
 * list and three text views, and tracks rebinding through one dirty flag. Because no variables are
 * bound, executeBindings only resets the flag. invalidateAll sets it and calls requestRebind, and
 * hasPendingBindings checks it while holding the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDiaryDetailBindingImpl extends ActivityDiaryDetailBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * 0 means no rebind is pending; 1 means invalidateAll ran since the last executeBindings.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.descriptionText, 4);
        VIEW_IDS.put(R.id.rvPhoto, 5);
        VIEW_IDS.put(R.id.tvContent, 6);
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
        // Returning false here means no observed field ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports success for any id and value without keeping either; this binding has no
        // variable to set.
        return true;
    }

    public ActivityDiaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRelativeLayout eventContainer, StkRecycleView rvPhoto, TextView tvContent, TextView descriptionText,
            TextView tvTitle) {
        super(bindingComponent, root, ivBack, eventContainer, rvPhoto, tvContent, descriptionText, tvTitle);
    }
}
