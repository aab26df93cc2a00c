/*
 * Binds SelectMediaEntity items in a grid of thumbnails, each with a checked marker and a duration
 * label. The marker's selected state follows isChecked() on every bind, and the duration comes
 * from the entity rather than from reading the file.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class SelectVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectVideoAdapter() {
        super(3);
        addItemProvider(new SelectVideoProvider());
    }

    public class SelectVideoProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // It reuses the item_select_pic layout, so its view ids are ivSelectPicImage,
            // ivSelectPicSelector and tvSelectPicTime.
            return R.layout.item_select_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            RoundImageView ivSelectPicImage = helper.getView(R.id.ivSelectPicImage);
            Glide.with(getContext()).load(item.getPath()).into(ivSelectPicImage);
            // The state is set on every bind, so a recycled cell never keeps another entity's
            // checked state.
            helper.getView(R.id.ivSelectPicSelector).setSelected(item.isChecked());
            // The entity's duration is in milliseconds, so 125000 ms shows as 02:05. There is no
            // hour field, and the time zone plays no part.
            helper.setText(R.id.tvSelectPicTime, String.format("%02d:%02d", item.getDuration() / 60000 % 60, item.getDuration() / 1000 % 60));
        }
    }
}
