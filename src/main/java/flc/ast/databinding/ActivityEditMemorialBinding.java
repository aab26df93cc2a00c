/*
 * Holds final, non-null references to the memorial editing screen's views: a root layout, the
 * content input, the back icon, a confirm button and three text views for tip, title and count. A
 * subclass resolves the views from the layout and passes them once to the constructor, so none can
 * be reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityEditMemorialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final StkTextView confirmButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public ActivityEditMemorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, EditText contentInput, ImageView backIcon,
      StkTextView confirmButton, TextView tipText, TextView titleText, TextView countText) {
    // The local field count is handed to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentInput = contentInput;
    this.backIcon = backIcon;
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.titleText = titleText;
    this.countText = countText;
  }
}
