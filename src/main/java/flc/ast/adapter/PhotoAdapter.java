/*
 * Shows photo paths in a grid and, in select mode, marks one position by swapping its image for an
 * icon. Both fields are read only when a row is bound, so changes need an adapter refresh to
 * appear.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.view.RoundImageView;

public class PhotoAdapter extends BaseDBRVAdapter<String, ItemRvPhotoStyleBinding> {

    public int selectedPosition;
    public boolean selectMode;

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, String photo) {
        super.convert(baseDataBindingHolder, photo);
        ItemRvPhotoStyleBinding binding = (ItemRvPhotoStyleBinding) baseDataBindingHolder.getDataBinding();
        RoundImageView roundImageView = binding.photoImage;
        // In select mode only the row at selectedPosition hides its photo and shows iconImage, and
        // the other rows load their photo. Outside select mode selectedPosition is ignored and
        // every row shows its photo.
        if (selectMode) {
            boolean chose = selectedPosition == baseDataBindingHolder.getAdapterPosition();
            if (chose) {
                binding.iconImage.setVisibility(View.VISIBLE);
                roundImageView.setVisibility(View.GONE);
            } else {
                binding.iconImage.setVisibility(View.GONE);
                roundImageView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(photo).into(roundImageView);
            }
        } else {
            binding.iconImage.setVisibility(View.GONE);
            binding.photoImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(photo).into(binding.photoImage);
        }
    }
}
