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
 * Holds the resource picker's views: title, back, confirm and cancel, plus left and right panels
 * that each have a layout, list and title.
 */
public abstract class ActivitySelectResourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final StkTextView cancel;
    @NonNull
    public final StkTextView confirm;
    @NonNull
    public final StkLinearLayout leftLayout;
    @NonNull
    public final StkLinearLayout rightLayout;
    @NonNull
    public final StkTextView title;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;
    @NonNull
    public final TextView leftTitle;
    @NonNull
    public final TextView rightTitle;
    /**
     * Title comes first, and confirm precedes cancel, unlike the field order. Callers must pass
     * views in this parameter order.
     */
    public ActivitySelectResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView title, ImageView back, StkTextView confirm, StkTextView cancel, StkLinearLayout leftLayout, StkLinearLayout rightLayout, RecyclerView leftList, RecyclerView rightList, TextView leftTitle, TextView rightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cancel = cancel;
        this.confirm = confirm;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.title = title;
        this.leftList = leftList;
        this.rightList = rightList;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
    }
}
