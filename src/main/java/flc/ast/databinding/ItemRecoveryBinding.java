/*
 * Abstract data-binding base for a recovery list item with a title text and a nested recycler
 * view; the constructor forwards only the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecoveryBinding extends ViewDataBinding {

  public ItemRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecoveryChild, TextView tvRecoveryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
