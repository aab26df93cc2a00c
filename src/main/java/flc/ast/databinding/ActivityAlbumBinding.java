/*
 * Gives album screen code typed references to eighteen views of its layout. A concrete subclass
 * passes the views and the local field count through the constructor, and the fields never change
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the album screen's title bar, selection bar, counters, date-group list, empty tips and
 * the move/download/delete bar.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
    /**
     * This is a FrameLayout despite its cl prefix.
     */
    @NonNull
    public final FrameLayout clAlbumCount;
    @NonNull
    public final ImageView ivAlbumBack;
    @NonNull
    public final ImageView ivAlbumMore;
    @NonNull
    public final ImageView ivAlbumUpload;
    @NonNull
    public final LinearLayout llAlbumTips;
    @NonNull
    public final LinearLayout llAlbumEdit;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final TextView tvAlbumCancel;
    @NonNull
    public final TextView tvAlbumDelete;
    @NonNull
    public final TextView tvAlbumDownload;
    @NonNull
    public final TextView tvAlbumMove;
    @NonNull
    public final TextView tvAlbumPicCount;
    @NonNull
    public final TextView tvAlbumSelectAll;
    @NonNull
    public final TextView tvAlbumSelectCount;
    @NonNull
    public final TextView tvAlbumTitle;
    /**
     * Unlike its TextView neighbours this is a StkTextView, so code that needs that class can use
     * it without a cast.
     */
    @NonNull
    public final StkTextView tvAlbumUpload;
    @NonNull
    public final TextView tvAlbumVideoCount;
    /**
     * Typed only as View, so text or click handling must cast it or use View methods.
     */
    @NonNull
    public final View tvEdit;

    /**
     * Nine arguments share the TextView type, so swapping two of them still compiles but wires the
     * wrong view into a field. Callers must keep this exact order. The local field count passes
     * unchanged to the base class as its number of observable fields.
     */
    public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clAlbumCount, ImageView ivAlbumBack, ImageView ivAlbumMore, ImageView ivAlbumUpload, LinearLayout llAlbumTips, LinearLayout llAlbumEdit, RecyclerView rvAlbum, TextView tvAlbumCancel, TextView tvAlbumDelete, TextView tvAlbumDownload, TextView tvAlbumMove, TextView tvAlbumPicCount, TextView tvAlbumSelectAll, TextView tvAlbumSelectCount, TextView tvAlbumTitle, StkTextView tvAlbumUpload, TextView tvAlbumVideoCount, View tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlbumCount = clAlbumCount;
        this.ivAlbumBack = ivAlbumBack;
        this.ivAlbumMore = ivAlbumMore;
        this.ivAlbumUpload = ivAlbumUpload;
        this.llAlbumTips = llAlbumTips;
        this.llAlbumEdit = llAlbumEdit;
        this.rvAlbum = rvAlbum;
        this.tvAlbumCancel = tvAlbumCancel;
        this.tvAlbumDelete = tvAlbumDelete;
        this.tvAlbumDownload = tvAlbumDownload;
        this.tvAlbumMove = tvAlbumMove;
        this.tvAlbumPicCount = tvAlbumPicCount;
        this.tvAlbumSelectAll = tvAlbumSelectAll;
        this.tvAlbumSelectCount = tvAlbumSelectCount;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvAlbumUpload = tvAlbumUpload;
        this.tvAlbumVideoCount = tvAlbumVideoCount;
        this.tvEdit = tvEdit;
    }
}
