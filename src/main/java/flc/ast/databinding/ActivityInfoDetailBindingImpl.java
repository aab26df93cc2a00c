/*
 * Gives ActivityInfoDetailBinding the info-detail screen's back icon, container, photo list and
 * three text views, and manages rebinding with a lone dirty flag. invalidateAll sets the flag to 1
 * before requesting a rebind, and executeBindings returns it to 0 and binds nothing.
 * hasPendingBindings reports any non-zero value as pending.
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

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Six ids get indexes 1 to 6; because the table is static, it is filled when the class
        // loads and shared across instances.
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
        // Called after leaving the synchronized block, so the lock is not held while the base
        // class schedules the rebind.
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

    public ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRelativeLayout eventContainer, StkRecycleView rvPhoto, TextView tvContent, TextView descriptionText,
            TextView tvTitle) {
        super(bindingComponent, root, ivBack, eventContainer, rvPhoto, tvContent, descriptionText, tvTitle);
    }
}
