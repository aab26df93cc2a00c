/*
 * Declares typed fields for the move screen: a back image, an empty-state text, a container layout
 * and a list. A subclass fills all four once through its constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView list;
    /**
     * The container is the first view parameter, ahead of back, the empty-state text and the list.
     */
    public ActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView back, TextView noData, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.noData = noData;
        this.container = container;
        this.list = list;
    }
}
