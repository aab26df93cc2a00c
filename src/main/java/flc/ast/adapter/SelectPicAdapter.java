/*
 * Grid adapter for picking device pictures, with a single provider of view type 1. Each bind loads
 * the entity's path with Glide, copies isChecked onto the selector view and hides the duration
 * label. Changing a selection therefore shows only after the entity is changed and its item is
 * bound again.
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

/**
 * Grid of device pictures to pick from; the selector shows each item's checked state.
 */
public class SelectPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectPicAdapter() {
        super(3);
        addItemProvider(new SelectPicProvider());
    }

    public class SelectPicProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            RoundImageView ivSelectPicImage = helper.getView(R.id.ivSelectPicImage);
            // Loading into the same view cancels its earlier request, so a recycled cell shows the
            // picture of the new item.
            Glide.with(getContext()).load(item.getPath()).into(ivSelectPicImage);
            // The selected flag is set on every bind, so a recycled cell does not keep the checked
            // state of its previous item.
            helper.getView(R.id.ivSelectPicSelector).setSelected(item.isChecked());
            // Pictures have no duration.
            helper.setGone(R.id.tvSelectPicTime, true);
        }
    }
}
