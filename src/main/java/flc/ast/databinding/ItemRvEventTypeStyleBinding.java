/*
 * Base binding for the event type list item, holding its single text view as a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvEventTypeStyleBinding extends ViewDataBinding {

    public final TextView typeText;

    public ItemRvEventTypeStyleBinding(DataBindingComponent component, View view, TextView typeText) {
        // Zero observable fields are tracked.
        super((Object) component, view, 0);
        this.typeText = typeText;
    }
}
