/*
 * Holds the diary editor layout's six views as final fields set once by the constructor. Screen
 * code reads the text input and fills the media list and texts through them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the diary editor's text input, back button, media list, confirm button, media count and
 * date text.
 */
public abstract class ActivityEditDiaryBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView pathList;
    /**
     * A plain TextView used as the confirm control.
     */
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;

    /**
     * Three arguments are TextViews, so the confirm, count and date views must come in this order.
     * The local field count passes unchanged to the base class.
     */
    public ActivityEditDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentInput, ImageView backIcon, RecyclerView pathList, TextView confirmButton
        , TextView countText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.backIcon = backIcon;
        this.pathList = pathList;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.dateText = dateText;
    }
}
