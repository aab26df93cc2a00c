/*
 * Base binding for the punch list item, holding an icon image and a time text view as final public
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPunchStyleBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView timeText;

    public ItemRvPunchStyleBinding(View view, ImageView iconImage, TextView timeText, DataBindingComponent component) {
        // The component is taken last but passed first to ViewDataBinding, with 0 observable
        // fields.
        super((Object) component, view, 0);
        this.iconImage = iconImage;
        this.timeText = timeText;
    }
}
