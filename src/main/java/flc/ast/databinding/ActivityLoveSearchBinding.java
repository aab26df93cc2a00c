/*
 * Declares the typed view fields for the love-search screen: back and confirm images, a search
 * input, an empty-state text, a total-count text and a result list. A subclass supplies all of
 * them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class ActivityLoveSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView confirm;
    @NonNull
    public final StkEditText searchContent;
    @NonNull
    public final TextView noData;
    @NonNull
    public final TextView totalCount;
    @NonNull
    public final RecyclerView resultList;
    /**
     * The search input is the first view parameter, ahead of back and confirm, and the result list
     * comes before the total count; callers must pass views in this order.
     */
    public ActivityLoveSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText searchContent, ImageView back, ImageView confirm, TextView noData, RecyclerView resultList, TextView totalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.confirm = confirm;
        this.searchContent = searchContent;
        this.noData = noData;
        this.totalCount = totalCount;
        this.resultList = resultList;
    }
}
