/*
 * Loads the device's media off the main thread and shows it in the photo picker screen.
 * doBackground loads type 1 media through MediaLoader and emits the list. accept then gets that
 * list, switches between the list and the empty title, and dismisses the screen's loading dialog
 * after 500 ms.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import com.valtaza.picselect.utils.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class SelectPhotoCallback implements RxUtil.Callback<List> {
    public final SelectPhotoActivity activity;

    public SelectPhotoCallback(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List photos) {
        // When photos came back the list is shown and the empty text hidden; otherwise the reverse,
        // and the adapter keeps its old list.
        if (!CollectionUtils.isEmpty(photos)) {
            activity.mDataBinding.tvSelectTitle.setVisibility(View.GONE);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            SelectPhotoActivity.getAdapter(activity).setList(photos);
        } else {
            activity.mDataBinding.tvSelectTitle.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvList.setVisibility(View.GONE);
        }
        // The dialog is dismissed in both branches, so the loading state ends even when nothing
        // was found.
        activity.dismissDialog(500L);
    }

    @Override
    public final void doBackground(ObservableEmitter<List> emitter) {
        // There is a single onNext call, so accept runs once for each load.
        emitter.onNext(MediaLoader.loadMedia(activity.mContext, 1));
    }
}
