/*
 * Binds the path strings of a single diary in a grid, loading each with Glide and adding an mm:ss
 * duration label for non-image files. DiaryAdapter sets the public diary and position fields on
 * each instance it creates. Those fields are not read while binding here and only travel with the
 * adapter to its click listener.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.DiaryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class DiaryChildAdapter extends StkProviderMultiAdapter<String> {

    /**
     * The diary whose paths fill this grid, assigned by the creating adapter after setList.
     */
    public DiaryBean diary;
    /**
     * The outer list row that holds this grid, taken from the parent holder's adapter position at
     * bind time.
     */
    public int position;

    public DiaryChildAdapter() {
        super(3);
        addItemProvider(new DiaryChildProvider());
    }

    public class DiaryChildProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diary_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            RoundImageView ivDiaryChildImage = helper.getView(R.id.ivDiaryChildImage);
            Glide.with(getContext()).load(item).into(ivDiaryChildImage);

            // If ImageUtils.isImage returns true for the path, the duration is hidden. Otherwise the
            // duration is read from the file on every bind and shown as mm:ss.
            if (ImageUtils.isImage(item)) {
                helper.setGone(R.id.tvDiaryChildTime, true);
            } else {
                helper.setGone(R.id.tvDiaryChildTime, false);
                long duration = MediaUtil.getDuration(item);
                // Minutes wrap at 60, so 125000 ms gives 2 minutes and 5 seconds, shown as 02:05,
                // while a 61-minute clip shows as 01:00.
                String time = String.format("%02d:%02d", duration / 60000 % 60, duration / 1000 % 60);
                helper.setText(R.id.tvDiaryChildTime, time);
            }
        }
    }
}
