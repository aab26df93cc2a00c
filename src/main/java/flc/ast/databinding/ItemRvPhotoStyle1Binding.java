/*
 * Base binding for a photo item with one rounded image view kept as a final public field, and no
 * observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvPhotoStyle1Binding extends ViewDataBinding {

    public final RoundImageView photoImage;

    public ItemRvPhotoStyle1Binding(DataBindingComponent component, View view, RoundImageView photoImage) {
        super((Object) component, view, 0);
        this.photoImage = photoImage;
    }
}
