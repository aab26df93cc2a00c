/*
 * Resolves the diary details screen's views into the parent binding's fields. A static table
 * numbers nine view IDs, the public constructor gathers 10 slots from the root, and the private
 * constructor casts them to the parent's parameter types. With no variables or observable fields,
 * the only binding state is a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jsjnr.auebc.R;

public class ActivityDiaryDetailsBindingImpl extends ActivityDiaryDetailsBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these nine IDs take slots 1 to 9, which gives the count of 10
        // used below.
        sViewsWithIds.put(R.id.ivDiaryDetailsBack, 1);
        sViewsWithIds.put(R.id.ivDiaryDetailsDelete, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvDiaryDetailsDate, 4);
        sViewsWithIds.put(R.id.tvDiaryDetailsContent, 5);
        sViewsWithIds.put(R.id.rvDiaryDetails, 6);
        sViewsWithIds.put(R.id.tvDiaryDetailsTime, 7);
        sViewsWithIds.put(R.id.tvDiaryDetailsTotalCount, 8);
        sViewsWithIds.put(R.id.ivDiaryDetailsEdit, 9);
    }

    public ActivityDiaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityDiaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 3 (container) goes first as a
        // RelativeLayout, then image slots 1, 2 and 9, the list in slot 6, and text slots 5, 4, 7
        // and 8.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
