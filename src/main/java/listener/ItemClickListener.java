/*
 * Handles a tap in an inner photo list by opening the tapped photo path with IntentUtil.openDoc,
 * using the outer adapter's context.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.IntentUtil;

/**
 * Opens the photo tapped inside an album row.
 */
public class ItemClickListener implements OnItemClickListener {
    public final int kind;
    public final BaseQuickAdapter<?, ?> outer;
    public final BaseQuickAdapter<String, ?> photoAdapter;

    public ItemClickListener(int kind, BaseQuickAdapter<?, ?> outer, BaseQuickAdapter<String, ?> photoAdapter) {
        this.kind = kind;
        this.outer = outer;
        this.photoAdapter = photoAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes photoAdapter rather than the adapter argument, so this listener
        // belongs on that photo adapter; outer only lends its context.
        IntentUtil.openDoc(outer.getContext(), photoAdapter.getItem(position));
    }
}
