/*
 * Holds the add-personal-info screen's views and passes them unchanged to
 * ActivityAddPersonalInfoBinding: a name field, banner frame, back icon, round cover image, delete
 * row, confirm text and gender text. Rebind bookkeeping is one long flag. invalidateAll sets it to
 * 1 and calls requestRebind, executeBindings sets it to 0 without changing any view, and
 * hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ActivityAddPersonalInfoBindingImpl extends ActivityAddPersonalInfoBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Eight ids map to indexes 1 to 8; as a static table it is built once when the class is
        // first loaded, not per instance.
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.banner_layout, 3);
        VIEW_IDS.put(R.id.ivCover, 4);
        VIEW_IDS.put(R.id.etName, 5);
        VIEW_IDS.put(R.id.tvGender, 6);
        VIEW_IDS.put(R.id.tvDelete, 7);
        VIEW_IDS.put(R.id.ivSure, 8);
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

    /**
     * Arguments are forwarded in the order they arrive, which must match
     * ActivityAddPersonalInfoBinding's parameter list.
     */
    public ActivityAddPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName,
            FrameLayout bannerLayout, ImageView ivBack, RoundImageView ivCover, LinearLayout tvDelete,
            StkTextView ivSure, TextView tvGender) {
        super(bindingComponent, root, etName, bannerLayout, ivBack, ivCover, tvDelete, ivSure, tvGender);
    }
}
