/*
 * Binds a list of chosen media paths as rounded thumbnails. An empty string entry appears as a
 * placeholder cell with no delete button or duration. Real paths are loaded with Glide, show the
 * delete button, and get an mm:ss duration unless ImageUtils.isImage accepts them. Each row sets
 * visibility for both the delete button and the duration, so recycled rows switch cleanly between
 * placeholder and media.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class SelectPathAdapter extends StkProviderMultiAdapter<String> {

    public SelectPathAdapter() {
        super(1);
        addItemProvider(new SelectPathProvider());
    }

    public class SelectPathProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_path;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            RoundImageView ivSelectPathImage = helper.getView(R.id.ivSelectPathImage);
            // TextUtils.isEmpty is true for both null and an empty string, so either entry shows
            // the sp drawable instead of a load.
            if (TextUtils.isEmpty(item)) {
                ivSelectPathImage.setImageResource(R.drawable.sp);
                helper.setGone(R.id.ivSelectPathDelete, true);
                helper.setGone(R.id.tvSelectPathTime, true);
            } else {
                Glide.with(getContext()).load(item).into(ivSelectPathImage);
                helper.setGone(R.id.ivSelectPathDelete, false);
                // For a real path the delete button is shown. isImage then decides whether the
                // duration is hidden or read from the file as mm:ss.
                if (ImageUtils.isImage(item)) {
                    helper.setGone(R.id.tvSelectPathTime, true);
                } else {
                    helper.setGone(R.id.tvSelectPathTime, false);
                    long duration = MediaUtil.getDuration(item);
                    // Integer division truncates, so 90500 ms gives 1 minute and 30 seconds, shown
                    // as 01:30. Lengths of an hour or more wrap because minutes are taken modulo
                    // 60.
                    String time = String.format("%02d:%02d", duration / 60000 % 60, duration / 1000 % 60);
                    helper.setText(R.id.tvSelectPathTime, time);
                }
            }
        }
    }
}
