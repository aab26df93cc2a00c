/*
 * Abstract data-binding base for a selected-path item with a delete icon, a rounded image and a
 * time text; only the component, root and field count reach ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemSelectPathBinding extends ViewDataBinding {

  public ItemSelectPathBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectPathDelete, RoundImageView ivSelectPathImage, StkTextView tvSelectPathTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
