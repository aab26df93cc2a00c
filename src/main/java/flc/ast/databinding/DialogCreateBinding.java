/*
 * Holds typed references to an album name dialog's title, editable name field, cancel and confirm
 * views. The subclass passes them in after mapping the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the album name dialog: title, name field, cancel and confirm.
 */
public abstract class DialogCreateBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * Three TextView parameters surround one EditText. Passing titleText, cancelText or
     * confirmText in the wrong position still compiles but wires the wrong view.
     */
    public DialogCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, EditText contentEdit, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentEdit = contentEdit;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
