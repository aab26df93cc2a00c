/*
 * Base binding for the memorial item, holding a days text view, a description, a tag view and a
 * title as final public fields assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemRvMemoriseStyleBinding extends ViewDataBinding {

    public final TextView tvDays;
    public final TextView descriptionText;
    /**
     * Typed as StkTextView, so only that view class fits this slot.
     */
    public final StkTextView tvMemoriseTag;
    public final TextView tvTitle;

    public ItemRvMemoriseStyleBinding(DataBindingComponent component, View view, TextView tvDays, TextView descriptionText,
                                      StkTextView tvMemoriseTag, TextView tvTitle) {
        // The 0 means the base class sets up no observable field slots.
        super((Object) component, view, 0);
        this.tvDays = tvDays;
        this.descriptionText = descriptionText;
        // Callers must pass tvDays, descriptionText, tvMemoriseTag, then tvTitle, because two plain
        // TextViews swapped would still compile.
        this.tvMemoriseTag = tvMemoriseTag;
        this.tvTitle = tvTitle;
    }
}
