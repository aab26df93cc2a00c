/*
 * Connects the add-event screen's views to ActivityAddDiaryEventBinding: two text fields, two
 * cover images, a back icon, a container and a text button. A single long flag records whether a
 * rebind is pending. invalidateAll sets it to 1 and calls requestRebind, executeBindings resets it
 * to 0, and hasPendingBindings tests it. Each of these reads or writes the flag while holding this
 * object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAddDiaryEventBindingImpl extends ActivityAddDiaryEventBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.etTitle, 3);
        VIEW_IDS.put(R.id.etContent, 4);
        VIEW_IDS.put(R.id.tvCreate, 5);
        VIEW_IDS.put(R.id.ivCover, 6);
        VIEW_IDS.put(R.id.dvTvRightNow, 7);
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
        // Always false: no observable field is watched, so outside changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value by returning true, yet stores nothing, since this
        // class has no variable fields to hold them.
        return true;
    }

    public ActivityAddDiaryEventBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent,
            EditText etTitle, ImageView ivAddCover, ImageView ivBack, RoundImageView ivCover,
            StkRelativeLayout eventContainer, StkTextView dvTvRightNow) {
        super(bindingComponent, root, etContent, etTitle, ivAddCover, ivBack, ivCover, eventContainer, dvTvRightNow);
    }
}
