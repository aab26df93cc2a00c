/*
 * Abstract data-binding base for a time-album list item with a selector icon, a count text and a
 * name text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTimeAlbumBinding extends ViewDataBinding {

  public ItemTimeAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTimeAlbumSelector, TextView tvTimeAlbumCount, TextView tvTimeAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
