/*
 * Holds typed references to a dialog's two TextViews, a delete entry and a search entry. The
 * subclass constructor hands them over, and they are stored alongside the base binding state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView searchText;

  public DialogChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteText, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteText = deleteText;
    this.searchText = searchText;
  }
}
