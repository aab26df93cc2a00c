/*
 * Base binding for a photo item that pairs an icon ImageView with a rounded photo view, both final
 * public fields assigned in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final RoundImageView photoImage;

    public ItemRvPhotoStyleBinding(DataBindingComponent component, View view, ImageView iconImage,
                                   RoundImageView photoImage) {
        // No observable fields are registered.
        super((Object) component, view, 0);
        this.iconImage = iconImage;
        this.photoImage = photoImage;
    }
}
