/*
 * Base binding for a selectable photo item, holding a FrameLayout selection container and a
 * rounded photo view as final public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvSelectPhotoStyleBinding extends ViewDataBinding {

    public final FrameLayout flSelect;
    public final RoundImageView photoImage;

    public ItemRvSelectPhotoStyleBinding(DataBindingComponent component, View view, FrameLayout flSelect
            , RoundImageView photoImage) {
        // Passes 0 observable fields, so no field listeners are set up.
        super((Object) component, view, 0);
        this.flSelect = flSelect;
        this.photoImage = photoImage;
    }
}
