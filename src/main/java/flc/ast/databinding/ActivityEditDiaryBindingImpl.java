/*
 * Resolves the diary editing screen's views into the parent binding's fields. Six view IDs are
 * numbered in a static table, the public constructor gathers 7 slots from the root view, and the
 * private constructor casts each slot to the type the parent expects. Binding state is only a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jsjnr.auebc.R;

public class ActivityEditDiaryBindingImpl extends ActivityEditDiaryBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these IDs take slots 1 to 6.
        sViewsWithIds.put(R.id.ivEditDiaryBack, 1);
        sViewsWithIds.put(R.id.tvEditDiaryTitle, 2);
        sViewsWithIds.put(R.id.tvEditDiaryConfirm, 3);
        sViewsWithIds.put(R.id.etEditDiaryContent, 4);
        sViewsWithIds.put(R.id.rvEditDiary, 5);
        sViewsWithIds.put(R.id.tvEditDiaryTips, 6);
    }

    public ActivityEditDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityEditDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order. Slot 4 (etEditDiaryContent) goes first as an
        // EditText, slot 5 (rvEditDiary) is the list, and the text slots follow as 3, 6 and 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Every variable ID is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
