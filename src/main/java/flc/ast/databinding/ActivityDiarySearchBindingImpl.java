/*
 * Resolves the diary search screen's views into ActivityDiarySearchBinding. The static table
 * numbers six view IDs, the public constructor gathers 7 slots from the root view, and the private
 * constructor casts each slot to the parent's field type. Binding state is a single dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jsjnr.auebc.R;

public class ActivityDiarySearchBindingImpl extends ActivityDiarySearchBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these six IDs take slots 1 to 6.
        sViewsWithIds.put(R.id.ivDiarySearchBack, 1);
        sViewsWithIds.put(R.id.etDiarySearchContent, 2);
        sViewsWithIds.put(R.id.ivDiarySearchConfirm, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.tvDiarySearchTotalCount, 5);
        sViewsWithIds.put(R.id.rvDetailsSearch, 6);
    }

    public ActivityDiarySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDiarySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 2 (etDiarySearchContent) is searchInput,
        // slot 4 (ivNoData) is cast to TextView for noDataView, and slot 6 (rvDetailsSearch) is
        // searchList.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
        // No observable fields exist, so field changes never ask for a rebind.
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
            // Nothing is bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
