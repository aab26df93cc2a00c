/*
 * Binds media entries from the picker library into a grid. Each path is loaded with Glide, and the
 * flSelect overlay appears only on entries whose checked flag is set.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvSelectPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectPhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvSelectPhotoStyleBinding> {

    public SelectPhotoAdapter() {
        super(R.layout.item_rv_select_photo_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, SelectMediaEntity selectMediaEntity) {
        super.convert(baseDataBindingHolder, selectMediaEntity);
        ItemRvSelectPhotoStyleBinding binding = (ItemRvSelectPhotoStyleBinding) baseDataBindingHolder.getDataBinding();
        View frameLayout = binding.flSelect;
        // The checked state is read on every bind, so toggling an entry needs a refresh of that
        // item to update the overlay.
        if (selectMediaEntity.isChecked()) {
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the overlay's space in the layout, so the cell does
            // not resize when it is checked.
            frameLayout.setVisibility(View.INVISIBLE);
        }
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(binding.photoImage);
    }
}
