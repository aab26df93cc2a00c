/*
 * Exposes nine views of the diary details layout, from the title bar with its three icons to the
 * media grid and four texts. The constructor sets them once, and they stay fixed for the binding's
 * life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the diary details screen's title bar, its back, delete and edit buttons, the media grid
 * and the date, content, time and count texts.
 */
public abstract class ActivityDiaryDetailsBinding extends ViewDataBinding {
    /**
     * The title bar's container, separate from the icons inside it.
     */
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final RecyclerView picList;
    /**
     * Four fields share the TextView type, so their order in the constructor call decides which
     * text lands where.
     */
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;

    /**
     * Takes the local field count from the caller and passes it unchanged to the base class. Keep
     * the view arguments in this order, because same-typed ones would swap silently.
     */
    public ActivityDiaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleBar, ImageView backIcon, ImageView deleteIcon, ImageView editIcon
        , RecyclerView picList, TextView contentText, TextView dateText, TextView timeText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.picList = picList;
        this.contentText = contentText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
