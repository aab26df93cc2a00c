/*
 * Holds typed references to a diary list screen: an ad container, day and weekday labels, search
 * and add buttons, an empty-state layout and the list. A subclass passes them in after mapping the
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the diary tab's ad container, today's day and month/weekday, the search and add buttons,
 * the empty state and the diary list.
 */
public abstract class FragmentDiaryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView rvDiary;

    /**
     * Parameter order differs from field order: addButton comes before searchButton, and the two
     * labels come last. Swapping the two ImageView arguments compiles but wires the wrong buttons.
     */
    public FragmentDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adContainer, ImageView addButton, ImageView searchButton, LinearLayout emptyLayout
        , RecyclerView rvDiary, TextView dayText, TextView weekText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.dayText = dayText;
        this.weekText = weekText;
        this.searchButton = searchButton;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.rvDiary = rvDiary;
    }
}
