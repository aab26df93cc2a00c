package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRvCoupleAlbumStyleBinding extends ViewDataBinding {

    public final StkRecycleView recyclerView;
    public final TextView firstText;
    public final TextView secondText;

    public ItemRvCoupleAlbumStyleBinding(DataBindingComponent component, View view, StkRecycleView recyclerView,
                                         TextView firstText, TextView secondText) {
        // The Object cast selects the Object-typed base constructor. With 0 local fields, no
        // observable is tracked.
        super((Object) component, view, 0);
        // These views are final, so they are assigned once here and never reassigned.
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
