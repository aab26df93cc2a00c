/*
 * Concrete binding for the date selection layout: two view ids map to indices 1 and 2, and the
 * view arguments go to the base class. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is all the state it keeps.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

public class FragmentSelectDateBindingImpl extends FragmentSelectDateBinding  {

    // view ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.image, 2);
    }

    public long mDirtyFlags;

    public FragmentSelectDateBindingImpl(View view, ImageView image, TextView dateText, DataBindingComponent component) {
        // The parameter order here (view, image, dateText, component) matches the base
        // constructor, which takes the component last rather than first as most bindings in this
        // package do.
        super(view, image, dateText, component);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
