/*
 * Base binding for the info list item, holding a rounded photo image and title, description and
 * time text views as final public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvInfoListStyleBinding extends ViewDataBinding {

    public final RoundImageView photoImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView timeText;

    public ItemRvInfoListStyleBinding(DataBindingComponent component, View view, RoundImageView photoImage,
                                      TextView titleText, TextView descriptionText, TextView timeText) {
        // Passes 0 observable fields; the three TextView arguments are matched by position alone.
        super((Object) component, view, 0);
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
    }
}
