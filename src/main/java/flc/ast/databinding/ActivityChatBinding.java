/*
 * Holds final, non-null references to the chat screen's views: the message input, the back and
 * more icons, the stop-response container, the message list and the confirm text. A subclass
 * resolves the views from the inflated layout and passes them once through the constructor, after
 * which they cannot be reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText chatInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final StkLinearLayout stopRespLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView confirmText;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText chatInput, ImageView backIcon, ImageView moreIcon,
      StkLinearLayout stopRespLayout, RecyclerView chatList, TextView confirmText) {
    // The local field count tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.stopRespLayout = stopRespLayout;
    this.chatList = chatList;
    this.confirmText = confirmText;
  }
}
