/*
 * Base binding for the date selection layout that keeps its text and image views as final public
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectDateBinding extends ViewDataBinding {

    public final TextView dateText;
    public final ImageView image;

    public FragmentSelectDateBinding(View view, ImageView image, TextView dateText, DataBindingComponent component) {
        // The 0 tells the base class there are no observable fields to watch.
        super((Object) component, view, 0);
        this.dateText = dateText;
        this.image = image;
    }
}
