package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the home page's views: the "more" button, the entries to the love
 * phrases and the memorial days, and the memorial list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView loveSpeech;
    @NonNull
    public final TextView memorialDay;
    @NonNull
    public final RecyclerView memorialList;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView more, TextView loveSpeech, TextView memorialDay, RecyclerView memorialList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.loveSpeech = loveSpeech;
        this.memorialDay = memorialDay;
        this.memorialList = memorialList;
    }
}
