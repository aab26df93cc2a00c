/*
 * Resolves the chat screen's views into ActivityChatBinding. The static table assigns each view ID
 * a slot, the public constructor collects 7 slots from the root view, and the private constructor
 * casts those slots into the parent's fields. With no variables, binding is just a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jsjnr.auebc.R;

public class ActivityChatBindingImpl extends ActivityChatBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these six IDs take slots 1 to 6, and the 7 in the constructor
        // covers all slots.
        sViewsWithIds.put(R.id.ivChatBack, 1);
        sViewsWithIds.put(R.id.ivChatMore, 2);
        sViewsWithIds.put(R.id.rvChat, 3);
        sViewsWithIds.put(R.id.llStopResp, 4);
        sViewsWithIds.put(R.id.etChatContent, 5);
        sViewsWithIds.put(R.id.tvChatConfirm, 6);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, slot 5
        // (etChatContent) becomes chatInput and slot 3 (rvChat) becomes chatList.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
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
        // There are no observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable ID as accepted while storing nothing.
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
