/*
 * Supplies ActivityAddMemoriseBinding with its title field, back icon, container, confirm text and
 * date text, and keeps only a dirty flag for rebinding. executeBindings has no views to update and
 * just clears the flag. invalidateAll sets the flag and requests a rebind, so hasPendingBindings
 * returns true from then until the next executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAddMemoriseBindingImpl extends ActivityAddMemoriseBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Acts as a boolean: 0 when clean, 1 after invalidateAll; this class stores no other value.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.etTitle, 3);
        VIEW_IDS.put(R.id.date_text, 4);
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
        // Returns false for any field, since nothing here is observed, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public ActivityAddMemoriseBindingImpl(DataBindingComponent bindingComponent, View root, EditText etTitle,
            ImageView ivBack, StkRelativeLayout eventContainer, StkTextView ivSure, TextView tvDate) {
        // ivSure precedes tvDate; keep this order in step with the superclass parameters.
        super(bindingComponent, root, etTitle, ivBack, eventContainer, ivSure, tvDate);
    }
}
