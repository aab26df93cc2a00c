/*
 * Gives the memorial-editing screen typed references to its views, with no data variables bound.
 * The public constructor walks the inflated hierarchy once through the id table. The private
 * constructor casts each found view and passes it to the superclass. The dirty-flag methods keep
 * the library's rebind cycle working even though there is nothing to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;

import stark.common.basic.view.StkTextView;

public class ActivityEditMemorialBindingImpl extends ActivityEditMemorialBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so seven
     * ids plus the root give the size 8 used below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditMemorialBack, 1);
        sViewsWithIds.put(R.id.tvEditMemorialTitle, 2);
        sViewsWithIds.put(R.id.tvEditMemorialDelete, 3);
        sViewsWithIds.put(R.id.etEditMemorialContent, 4);
        sViewsWithIds.put(R.id.tvEditMemorialDate, 5);
        sViewsWithIds.put(R.id.container5, 6);
        sViewsWithIds.put(R.id.ivEditMemorialConfirm, 7);
    }

    public ActivityEditMemorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array by matching ids in the hierarchy, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityEditMemorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (container5)
        // goes first and slot 7, the confirm view, is cast to StkTextView; a layout view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (StkTextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, because clearing it afterwards would erase the
        // binding this call stores on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout declares no variables; any nonzero
                // value makes hasPendingBindings report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing, since there are no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
