/*
 * Binds the album screen's layout to typed view fields. A static table gives each view ID a slot
 * number, the public constructor fills a 19-slot array from the root view, and the private
 * constructor hands chosen slots to the parent class. The layout declares no variables or
 * observable fields, so binding reduces to a dirty flag: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jsjnr.auebc.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index its view lands in. Slot 0 is kept for the root, so the 18
        // IDs take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.tvAlbumSelectAll, 2);
        sViewsWithIds.put(R.id.tvAlbumTitle, 3);
        sViewsWithIds.put(R.id.tvAlbumSelectCount, 4);
        sViewsWithIds.put(R.id.ivAlbumMore, 5);
        sViewsWithIds.put(R.id.tvAlbumCancel, 6);
        sViewsWithIds.put(R.id.tvAlbumPicCount, 7);
        sViewsWithIds.put(R.id.tvAlbumVideoCount, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.tvAlbumUpload, 10);
        sViewsWithIds.put(R.id.flAlbumData, 11);
        sViewsWithIds.put(R.id.rvAlbum, 12);
        sViewsWithIds.put(R.id.ivAlbumUpload, 13);
        sViewsWithIds.put(R.id.viewAlbum, 14);
        sViewsWithIds.put(R.id.llAlbumControl, 15);
        sViewsWithIds.put(R.id.tvAlbumMove, 16);
        sViewsWithIds.put(R.id.tvAlbumDownload, 17);
        sViewsWithIds.put(R.id.tvAlbumDelete, 18);
    }

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root slot plus the 18 mapped IDs, so adding an ID needs both a table
        // entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order, and each cast must
        // match the view's type in the layout. For example, slot 11 (flAlbumData) goes first as a
        // FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a single pending pass is the only state to track.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
