/*
 * Binds each CoupleDiaryBean into an item_rv_info_list_style row, showing its title, content,
 * creation date and first photo as a thumbnail.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ItemRvInfoListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DiaryListAdapter extends BaseDBRVAdapter<CoupleDiaryBean, ItemRvInfoListStyleBinding> {
    public DiaryListAdapter() {
        super(R.layout.item_rv_info_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, CoupleDiaryBean diaryBean) {
        super.convert(baseDataBindingHolder, diaryBean);
        ItemRvInfoListStyleBinding binding = (ItemRvInfoListStyleBinding) baseDataBindingHolder.getDataBinding();
        // View IDs and fields do not match: timeText gets the title and titleText gets the
        // creation date.
        binding.timeText.setText(diaryBean.getTitle());
        binding.descriptionText.setText(diaryBean.getContent());
        binding.titleText.setText(diaryBean.getCreateDate());
        // get(0) requires at least one photo, and an empty list throws IndexOutOfBoundsException.
        Glide.with(getContext()).load(diaryBean.getPhotoList().get(0)).into(binding.photoImage);
    }
}
