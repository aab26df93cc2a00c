/*
 * Builds the date dialog binding. mapBindings places the root and seven ids into eight slots, and
 * the private constructor passes slots 1 to 7 to the parent in ascending order. mDirtyFlags is
 * guarded by the instance lock: 1 after construction, 0 after executeBindings. No variables or
 * observable fields exist.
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

import com.jsjnr.auebc.R;

import flc.ast.view.GregorianLunarCalendarView;

public class DialogSelectDateBindingImpl extends DialogSelectDateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 run in the same order as the parent constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.vSelectDateTypeFive, 2);
        sViewsWithIds.put(R.id.vSelectDateTypeSix, 3);
        sViewsWithIds.put(R.id.ivSelectDialogCancel, 4);
        sViewsWithIds.put(R.id.ivSelectDateConfirm, 5);
        sViewsWithIds.put(R.id.tvSelectDateGregorianCalendar, 6);
        sViewsWithIds.put(R.id.tvSelectDateLunarCalendar, 7);
    }

    public DialogSelectDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a GregorianLunarCalendarView in the layout, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (GregorianLunarCalendarView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True right after construction (flag 1) and false once executeBindings has run (flag 0).
     */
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
     * Clears the flag only; every view keeps its inflated state.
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
