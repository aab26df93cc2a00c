/*
 * Builds the binding for the album list screen. The public constructor has mapBindings walk the
 * inflated view tree into a 15-slot array, using sViewsWithIds to place each view that has an id.
 * The private constructor then passes those slots to the parent as typed fields. mDirtyFlags is
 * read and written under the instance lock: construction sets it to 1, hasPendingBindings reports
 * it, and executeBindings clears it.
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

/**
 * Binds the album list layout; no variables are bound, so executeBindings only clears the dirty
 * flag.
 */
public class ActivityTimeAlbumBindingImpl extends ActivityTimeAlbumBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. The private constructor indexes
        // by these numbers, so renumbering an entry here means changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTimeAlbumBack, 1);
        sViewsWithIds.put(R.id.tvTimeAlbumCancel, 2);
        sViewsWithIds.put(R.id.tvTimeAlbumTitle, 3);
        sViewsWithIds.put(R.id.tvTimeAlbumSelectAll, 4);
        sViewsWithIds.put(R.id.ivTimeAlbumAdd, 5);
        sViewsWithIds.put(R.id.ivTimeAlbumMore, 6);
        sViewsWithIds.put(R.id.ttvTimeAlbum, 7);
        sViewsWithIds.put(R.id.ivTimeAlbumHintBg, 8);
        sViewsWithIds.put(R.id.tvTimeAlbumCreate, 9);
        sViewsWithIds.put(R.id.tvTimeAlbumAdd, 10);
        sViewsWithIds.put(R.id.rvTimeAlbum, 11);
        sViewsWithIds.put(R.id.llTimeAlbumEdit, 12);
        sViewsWithIds.put(R.id.tvTimeAlbumRename, 13);
        sViewsWithIds.put(R.id.tvTimeAlbumDelete, 14);
    }

    public ActivityTimeAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root in slot 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityTimeAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 5, the ivTimeAlbumAdd view, cast to ImageView. A cast that doesn't match the
        // layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all bits set; this call narrows it to 1 and
        // asks the base class for a rebind pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
