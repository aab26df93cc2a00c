/*
 * Binds a list of media path strings in a detail view, loading each into a rounded image with
 * Glide. Paths that ImageUtils.isImage rejects also get a duration label, which MediaUtil reads
 * from the file on every bind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class DiaryDetailsAdapter extends StkProviderMultiAdapter<String> {

    public DiaryDetailsAdapter() {
        super(3);
        addItemProvider(new DiaryDetailsProvider());
    }

    public class DiaryDetailsProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diary_details;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            RoundImageView ivDiaryDetailsImage = helper.getView(R.id.ivDiaryDetailsImage);
            // Glide takes the raw path string, so the same code serves images and video
            // thumbnails.
            Glide.with(getContext()).load(item).into(ivDiaryDetailsImage);

            // If ImageUtils.isImage returns true, the duration label is hidden. Otherwise the file's
            // duration is read here on each bind and formatted as mm:ss.
            if (ImageUtils.isImage(item)) {
                helper.setGone(R.id.tvDiaryDetailsTime, true);
            } else {
                helper.setGone(R.id.tvDiaryDetailsTime, false);
                long duration = MediaUtil.getDuration(item);
                // Integer division drops partial seconds, so 59999 ms shows as 00:59. Any hour
                // part is lost because minutes are taken modulo 60.
                String time = String.format("%02d:%02d", duration / 60000 % 60, duration / 1000 % 60);
                helper.setText(R.id.tvDiaryDetailsTime, time);
            }
        }
    }
}
