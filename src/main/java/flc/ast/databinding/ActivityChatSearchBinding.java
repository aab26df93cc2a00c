/*
 * Holds final, non-null references to the chat search screen's views: the query input, the back
 * and confirm icons, a no-data view, the result list and the total-count text. A subclass supplies
 * the views once through the constructor, and they cannot be reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class ActivityChatSearchBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText searchInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView totalCountText;

  public ActivityChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText searchInput, ImageView backIcon, ImageView confirmIcon, TextView noDataView,
      RecyclerView searchList, TextView totalCountText) {
    // Passes the observable-field count up to the parent; the matching subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.confirmIcon = confirmIcon;
    this.noDataView = noDataView;
    this.searchList = searchList;
    this.totalCountText = totalCountText;
  }
}
