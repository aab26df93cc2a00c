/*
 * Binds the media items of a PhoneAlbumBean in a grid of thumbnails. Glide loads each path, and
 * non-image paths also get a duration label. The public mode field, set by the caller, controls
 * whether the selection marker is visible. Each marker mirrors the item's selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PhoneAlbumBean.ClassBean> {

    /**
     * When equal to 1 the selection marker is hidden on every row. Any other value shows it. Rows
     * only pick up a change when they are rebound.
     */
    public int mode;
    public PhoneAlbumBean album;

    public AlbumChildAdapter() {
        super(3);
        addItemProvider(new AlbumChildProvider());
    }

    public class AlbumChildProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            PhoneAlbumBean.ClassBean item = (PhoneAlbumBean.ClassBean) data;
            RoundImageView ivAlbumChildImage = helper.getView(R.id.ivAlbumChildImage);
            Glide.with(getContext()).load(item.getPath()).into(ivAlbumChildImage);

            // When the path is an image, the duration label is hidden. Otherwise the
            // file's duration is read on every bind and shown as mm:ss.
            if (ImageUtils.isImage(item.getPath())) {
                helper.setGone(R.id.tvAlbumChildTime, true);
            } else {
                helper.setGone(R.id.tvAlbumChildTime, false);
                long duration = MediaUtil.getDuration(item.getPath());
                // Minutes wrap at 60 and hours are dropped, so 3725000 ms (62 min 5 s) shows as
                // 02:05.
                String time = String.format("%02d:%02d", duration / 60000 % 60, duration / 1000 % 60);
                helper.setText(R.id.tvAlbumChildTime, time);
            }

            // Both visibility and selected state are set on every bind, so a recycled row never
            // keeps the previous item's marker.
            helper.setGone(R.id.ivAlbumChildSelector, mode == 1);
            helper.getView(R.id.ivAlbumChildSelector).setSelected(item.isSelected());
        }
    }
}
