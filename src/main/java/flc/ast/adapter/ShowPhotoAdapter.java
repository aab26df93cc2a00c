/*
 * Binds image paths into item_rv_photo_style1 cells, loading each one with Glide into photoImage;
 * CoupleAdapter uses it for the photo grid inside album cards.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPhotoStyle1Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ShowPhotoAdapter extends BaseDBRVAdapter<String, ItemRvPhotoStyle1Binding> {

    public ShowPhotoAdapter() {
        super(R.layout.item_rv_photo_style1, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, String photo) {
        super.convert(baseDataBindingHolder, photo);
        ItemRvPhotoStyle1Binding binding = (ItemRvPhotoStyle1Binding) baseDataBindingHolder.getDataBinding();
        // Glide loads asynchronously, and a new request on a recycled view replaces the earlier
        // one.
        Glide.with(getContext()).load(photo).into(binding.photoImage);
    }
}
