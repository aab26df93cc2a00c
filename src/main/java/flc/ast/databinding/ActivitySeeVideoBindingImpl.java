/*
 * Binds the video-viewing screen's single player view to its typed field. One id maps to slot 1,
 * with the root in slot 0. The dirty-flag methods satisfy the rebind cycle without binding any
 * data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jsjnr.auebc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding  {

    /**
     * One id plus root slot 0 gives the array size 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gsy_vv, 1);
    }

    public ActivitySeeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a StandardGSYVideoPlayer, or the cast throws.
        super(bindingComponent, root, 0
            , (StandardGSYVideoPlayer) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Follows the root tag clear so the stored binding is not erased.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit represents the whole layout.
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
        // Any id counts as set; nothing is kept.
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
            // Only the flags are cleared; the player view is not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
