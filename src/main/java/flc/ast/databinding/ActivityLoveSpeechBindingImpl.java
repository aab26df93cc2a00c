/*
 * Connects the love-speech layout to its abstract binding with no variables. The public
 * constructor gathers twelve views by id into slots 1 to 12 in a single tree walk. The private
 * constructor casts them and reorders them into the superclass's grouped parameter list. The
 * dirty-flag methods share mDirtyFlags under the instance lock, so the library's rebind scheduling
 * stays consistent.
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

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityLoveSpeechBindingImpl extends ActivityLoveSpeechBinding  {

    /**
     * Slot numbers follow section order (title, layout, then list per section), so twelve ids plus
     * root slot 0 give the array size 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoveSpeechBack, 1);
        sViewsWithIds.put(R.id.ivLoveSpeechSearch, 2);
        sViewsWithIds.put(R.id.container5, 3);
        sViewsWithIds.put(R.id.tvDayRecommend, 4);
        sViewsWithIds.put(R.id.llDayRecommend, 5);
        sViewsWithIds.put(R.id.tvUniversalRecovery, 6);
        sViewsWithIds.put(R.id.llUniversalRecovery, 7);
        sViewsWithIds.put(R.id.tvRusticLoveWords, 8);
        sViewsWithIds.put(R.id.llRusticLoveWords, 9);
        sViewsWithIds.put(R.id.rvDayRecommend, 10);
        sViewsWithIds.put(R.id.rvUniversalRecovery, 11);
        sViewsWithIds.put(R.id.rvRusticLoveWords, 12);
    }

    public ActivityLoveSpeechBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLoveSpeechBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the grouped parameters: layouts take slots 5, 9, 7 and lists take
        // 10, 12, 11, because rustic-love-words (slots 8, 9, 12) precedes universal-recovery
        // (slots 6, 7, 11) in the superclass.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkLinearLayout) bindings[5]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Follows the tag clear on slot 0, the root, so the binding stored here is the tag that
        // remains.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single whole-layout flag dirty; requestRebind then queues
                // executeBindings.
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
        // Accepts any variable id without keeping the value.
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
            // Clears pending state only; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
