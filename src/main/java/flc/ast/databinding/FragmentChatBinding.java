/*
 * Holds typed references to a chat screen's content frame, search image and confirm row, which a
 * subclass passes in once it has mapped the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout confirmLayout;

  /**
   * Each argument is stored unchanged in its matching field.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageView searchImage, LinearLayout confirmLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.searchImage = searchImage;
    this.confirmLayout = confirmLayout;
  }
}
