/*
 * Base binding for the couple album list item, holding its photo list and its content and title
 * text views as final public fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRvCoupleAlbumStyleBinding extends ViewDataBinding {

    public final StkRecycleView rvPhoto;
    public final TextView tvContent;
    public final TextView tvTitle;

    public ItemRvCoupleAlbumStyleBinding(DataBindingComponent component, View view, StkRecycleView rvPhoto,
                                         TextView tvContent, TextView tvTitle) {
        // Passes 0 observable fields, so no field listeners are registered.
        super((Object) component, view, 0);
        this.rvPhoto = rvPhoto;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
