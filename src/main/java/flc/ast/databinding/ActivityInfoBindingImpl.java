/*
 * Binds the profile-info screen's views, such as nickname input, gender images and selectors, and
 * birthday text, to typed fields. No data variables are involved. Construction maps ids to slots
 * once, then casts each slot into the superclass. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, so a rebind request and its
 * completion never race on the flag.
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

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    /**
     * Insertion order does not matter because lookups go by id; ten ids use slots 1 to 10, and
     * with root slot 0 that makes the size 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInfoBack, 1);
        sViewsWithIds.put(R.id.ivInfoConfirm, 10);
        sViewsWithIds.put(R.id.ivInfoMan, 3);
        sViewsWithIds.put(R.id.ivInfoWoman, 5);
        sViewsWithIds.put(R.id.ivManSelector, 4);
        sViewsWithIds.put(R.id.ivWomanSelector, 6);
        sViewsWithIds.put(R.id.etInfoNickname, 7);
        sViewsWithIds.put(R.id.tvInfoSelectBirthday, 8);
        // This id is read from the com.sigmob.sdk R class rather than the app's, and the view
        // found with it fills slot 9.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 9);
        sViewsWithIds.put(R.id.tvInfoTitle, 2);
    }

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes first as the RelativeLayout container and slot 10 is cast to StkTextView;
        // the gender images (3, 5) come before their selectors (4, 6).
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (StkTextView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ordered after the root tag is cleared so the stored binding survives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to bit 0 marks the whole binding stale, and requestRebind then
                // schedules executeBindings.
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
        // No variables exist here, so every id is reported as accepted and none is stored.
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
            // Clears the dirty state without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
