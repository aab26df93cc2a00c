/*
 * Holds the add-diary screen's views for ActivityAddCoupleDiaryBinding and tracks rebinding with
 * one flag rather than any bound data. The constructor only forwards its eight arguments, in the
 * superclass's order. invalidateAll marks the binding dirty and requests a rebind; executeBindings
 * then clears the mark without touching any view, so the views keep whatever is set on them
 * directly.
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

public class ActivityAddCoupleDiaryBindingImpl extends ActivityAddCoupleDiaryBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Six view ids map to indexes 1 through 6; the table is static, so it is filled once per
        // class load and shared by every instance.
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.etTitle, 3);
        VIEW_IDS.put(R.id.etContent, 4);
        VIEW_IDS.put(R.id.rvPhoto, 5);
        VIEW_IDS.put(R.id.dvTvRightNow, 6);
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

    public ActivityAddCoupleDiaryBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent,
            EditText etTitle, ImageView ivBack, StkRelativeLayout eventContainer, StkRecycleView rvPhoto,
            StkTextView dvTvRightNow) {
        super(bindingComponent, root, etContent, etTitle, ivBack, eventContainer, rvPhoto, dvTvRightNow);
    }
}
