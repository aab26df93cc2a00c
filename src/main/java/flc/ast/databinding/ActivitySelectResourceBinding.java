package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the resource picker's views: back, the picture, video and mixed confirm buttons, plus
 * left (picture) and right (video) panels that each have a layout, list and tab.
 */
public abstract class ActivitySelectResourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectResourceBack;
    @NonNull
    public final StkTextView ivSelectVideoConfirm;
    @NonNull
    public final StkTextView ivSelectResourceConfirm;
    @NonNull
    public final StkLinearLayout leftLayout;
    @NonNull
    public final StkLinearLayout rightLayout;
    @NonNull
    public final StkTextView ivSelectPicConfirm;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;
    @NonNull
    public final TextView tvSelectPic;
    @NonNull
    public final TextView tvSelectVideo;
    /**
     * The picture confirm comes first, and the mixed confirm precedes the video confirm, unlike the
     * field order. Callers must pass views in this parameter order.
     */
    public ActivitySelectResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView ivSelectPicConfirm, ImageView ivSelectResourceBack, StkTextView ivSelectResourceConfirm, StkTextView ivSelectVideoConfirm, StkLinearLayout leftLayout, StkLinearLayout rightLayout, RecyclerView leftList, RecyclerView rightList, TextView tvSelectPic, TextView tvSelectVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectResourceBack = ivSelectResourceBack;
        this.ivSelectVideoConfirm = ivSelectVideoConfirm;
        this.ivSelectResourceConfirm = ivSelectResourceConfirm;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.ivSelectPicConfirm = ivSelectPicConfirm;
        this.leftList = leftList;
        this.rightList = rightList;
        this.tvSelectPic = tvSelectPic;
        this.tvSelectVideo = tvSelectVideo;
    }
}
