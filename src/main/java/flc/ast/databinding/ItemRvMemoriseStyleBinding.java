package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemRvMemoriseStyleBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final StkTextView styledText;
    public final TextView thirdText;

    public ItemRvMemoriseStyleBinding(DataBindingComponent component, View view, TextView firstText, TextView secondText,
                                      StkTextView styledText, TextView thirdText) {
        // The cast selects the Object-typed base constructor, with 0 local fields observed.
        super((Object) component, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        // Callers must pass the texts as first, second, styled, then third, because two plain
        // TextViews swapped would still compile.
        this.styledText = styledText;
        this.thirdText = thirdText;
    }
}
