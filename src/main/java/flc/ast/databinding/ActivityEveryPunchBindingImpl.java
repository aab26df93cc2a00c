/*
 * Passes the every-punch screen's views to ActivityEveryPunchBinding: back and save icons, two
 * round illustrations, a container and three text views. It keeps one dirty flag in place of bound
 * data. invalidateAll sets the flag and calls requestRebind, and executeBindings clears it without
 * touching the views, so any text or image these views show must be set on them directly.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityEveryPunchBindingImpl extends ActivityEveryPunchBinding {
    // view id -> binding index
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Eight ids map to indexes 1 to 8; they are filled once in the static initializer and
        // shared by all instances.
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.eventContainer, 2);
        VIEW_IDS.put(R.id.ivSave, 3);
        VIEW_IDS.put(R.id.cv_girl_illustration, 4);
        VIEW_IDS.put(R.id.tvGirlName, 5);
        VIEW_IDS.put(R.id.cv_boy_illustration, 6);
        VIEW_IDS.put(R.id.tvBoyName, 7);
        VIEW_IDS.put(R.id.tvDays, 8);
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

    public ActivityEveryPunchBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RoundImageView cvBoyIllustration, RoundImageView cvGirlIllustration, ImageView ivSave,
            StkRelativeLayout eventContainer, TextView tvBoyName, TextView tvDays, TextView tvGirlName) {
        // The argument order, with the boy illustration before the girl one and tvBoyName, tvDays,
        // tvGirlName last, must match the superclass parameters.
        super(bindingComponent, root, ivBack, cvBoyIllustration, cvGirlIllustration, ivSave, eventContainer, tvBoyName,
                tvDays, tvGirlName);
    }
}
