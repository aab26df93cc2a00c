/*
 * Binds each CalendarBean into an item_rv_info_list_style row, showing its title, content,
 * creation date and first photo as a thumbnail.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.ItemRvInfoListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class InfoListAdapter extends BaseDBRVAdapter<CalendarBean, ItemRvInfoListStyleBinding> {

    public InfoListAdapter() {
        super(R.layout.item_rv_info_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, CalendarBean calendarBean) {
        super.convert(baseDataBindingHolder, calendarBean);
        ItemRvInfoListStyleBinding binding = (ItemRvInfoListStyleBinding) baseDataBindingHolder.getDataBinding();
        // View IDs and fields do not match: timeText gets the title and titleText gets the
        // creation date.
        binding.timeText.setText(calendarBean.getTitle());
        binding.descriptionText.setText(calendarBean.getContent());
        binding.titleText.setText(calendarBean.getCreateDate());
        // get(0) requires at least one photo, and an empty list throws IndexOutOfBoundsException.
        Glide.with(getContext()).load(calendarBean.getPhotoList().get(0)).into(binding.photoImage);
    }
}
