/*
 * Builds the diary screen binding. mapBindings fills eight slots from the root and seven ids, and
 * the private constructor reorders them to fit the parent's parameter list. The lock-guarded
 * mDirtyFlags is 1 after construction and 0 after executeBindings. No variables are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jsjnr.auebc.R;

public class FragmentDiaryBindingImpl extends FragmentDiaryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here the id container is a RelativeLayout; the cast in the constructor has to agree.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvDiaryDay, 2);
        sViewsWithIds.put(R.id.tvDiaryWeek, 3);
        sViewsWithIds.put(R.id.ivDiaryAdd, 4);
        sViewsWithIds.put(R.id.ivDiarySearch, 5);
        sViewsWithIds.put(R.id.rvDiary, 6);
        sViewsWithIds.put(R.id.llDiaryEmpty, 7);
    }

    public FragmentDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by slot: addButton is slot 4 (ivDiaryAdd), searchButton slot 5, emptyLayout slot
        // 7, rvDiary slot 6, dayText slot 2 and weekText slot 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only, so hasPendingBindings turns false without any view being touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
