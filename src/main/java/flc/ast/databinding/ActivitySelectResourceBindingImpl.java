/*
 * Builds the resource picker binding from an inflated layout. A static table assigns ten view ids
 * to slots 1 through 10, mapBindings fills an eleven-slot array from the view tree, and the
 * private constructor casts each slot into the parent's fields. There are no variables, so a bind
 * only sets and clears a dirty flag. invalidateAll marks it pending and requests a rebind, and
 * executeBindings resets it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jsjnr.auebc.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds the resource picker layout: back, the picture and video tabs with their lists, and the
 * three confirm buttons.
 */
public class ActivitySelectResourceBindingImpl extends ActivitySelectResourceBinding  {

    /**
     * Slot numbers follow the layout's view order, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three confirm buttons sit at slots 8, 9 and 10, after both tabs and both lists.
        sViewsWithIds.put(R.id.ivSelectResourceBack, 1);
        sViewsWithIds.put(R.id.tvSelectPic, 2);
        sViewsWithIds.put(R.id.tvSelectVideo, 3);
        sViewsWithIds.put(R.id.llSelectPic, 4);
        sViewsWithIds.put(R.id.rvSelectPic, 5);
        sViewsWithIds.put(R.id.llSelectVideo, 6);
        sViewsWithIds.put(R.id.rvSelectVideo, 7);
        sViewsWithIds.put(R.id.ivSelectPicConfirm, 8);
        sViewsWithIds.put(R.id.ivSelectVideoConfirm, 9);
        sViewsWithIds.put(R.id.ivSelectResourceConfirm, 10);
    }

    public ActivitySelectResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus the ten mapped views. Passing null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySelectResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not slot order. Slot 8
        // leads, then back at 1, then slot 10 before 9, then the containers at 4 and 6, the lists
        // at 5 and 7, and the tab texts at 2 and 3. Changing the slot table means updating these
        // indices to match.
        super(bindingComponent, root, 0
            , (StkTextView) bindings[8]
            , (ImageView) bindings[1]
            , (StkTextView) bindings[10]
            , (StkTextView) bindings[9]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is declared, so the value is dropped and true is returned for any id.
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
            // Clearing the flag completes the bind, since nothing here reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
