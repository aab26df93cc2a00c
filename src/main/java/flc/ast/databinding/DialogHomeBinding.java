package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home menu's two entries: add a memorial day and upload to the time album.
 */
public abstract class DialogHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView uploadText;

    public DialogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addText, TextView uploadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addText = addText;
        this.uploadText = uploadText;
    }
}
