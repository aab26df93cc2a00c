/*
 * Exposes fourteen views of the album list layout as final fields set once by the constructor. The
 * title bar controls, empty hint, grid and edit bar all come from one constructor call in a fixed
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the album list screen: title bar with back, add, more, select all and cancel, the empty
 * hint, the album grid and the rename/delete bar.
 */
public abstract class ActivityTimeAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTimeAlbumAdd;
    @NonNull
    public final ImageView ivTimeAlbumBack;
    /**
     * The hint background image, kept apart from the add button and the more button.
     */
    @NonNull
    public final ImageView ivTimeAlbumHintBg;
    @NonNull
    public final ImageView ivTimeAlbumMore;
    @NonNull
    public final LinearLayout llTimeAlbumEdit;
    @NonNull
    public final RecyclerView rvTimeAlbum;
    /**
     * A RelativeLayout despite the ttv prefix.
     */
    @NonNull
    public final RelativeLayout ttvTimeAlbum;
    /**
     * Seven fields from here share the TextView type, so their order in the constructor decides
     * which text and click handler each one gets.
     */
    @NonNull
    public final TextView tvTimeAlbumAdd;
    @NonNull
    public final TextView tvTimeAlbumCancel;
    @NonNull
    public final TextView tvTimeAlbumCreate;
    @NonNull
    public final TextView tvTimeAlbumDelete;
    @NonNull
    public final TextView tvTimeAlbumRename;
    @NonNull
    public final TextView tvTimeAlbumSelectAll;
    @NonNull
    public final TextView tvTimeAlbumTitle;

    /**
     * The local field count passes unchanged to the base class. Four ImageViews then seven
     * TextViews follow in sequence, so a misordered call still compiles.
     */
    public ActivityTimeAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTimeAlbumAdd, ImageView ivTimeAlbumBack, ImageView ivTimeAlbumHintBg, ImageView ivTimeAlbumMore, LinearLayout llTimeAlbumEdit, RecyclerView rvTimeAlbum, RelativeLayout ttvTimeAlbum, TextView tvTimeAlbumAdd, TextView tvTimeAlbumCancel, TextView tvTimeAlbumCreate, TextView tvTimeAlbumDelete, TextView tvTimeAlbumRename, TextView tvTimeAlbumSelectAll, TextView tvTimeAlbumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTimeAlbumAdd = ivTimeAlbumAdd;
        this.ivTimeAlbumBack = ivTimeAlbumBack;
        this.ivTimeAlbumHintBg = ivTimeAlbumHintBg;
        this.ivTimeAlbumMore = ivTimeAlbumMore;
        this.llTimeAlbumEdit = llTimeAlbumEdit;
        this.rvTimeAlbum = rvTimeAlbum;
        this.ttvTimeAlbum = ttvTimeAlbum;
        this.tvTimeAlbumAdd = tvTimeAlbumAdd;
        this.tvTimeAlbumCancel = tvTimeAlbumCancel;
        this.tvTimeAlbumCreate = tvTimeAlbumCreate;
        this.tvTimeAlbumDelete = tvTimeAlbumDelete;
        this.tvTimeAlbumRename = tvTimeAlbumRename;
        this.tvTimeAlbumSelectAll = tvTimeAlbumSelectAll;
        this.tvTimeAlbumTitle = tvTimeAlbumTitle;
    }
}
