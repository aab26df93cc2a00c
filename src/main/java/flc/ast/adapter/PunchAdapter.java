/*
 * Shows each EventBean as a numbered line, with an icon whose selected state follows the bean's
 * isSelected flag.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.EventBean;
import flc.ast.databinding.ItemRvPunchStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PunchAdapter extends BaseDBRVAdapter<EventBean, ItemRvPunchStyleBinding> {

    public PunchAdapter() {
        super(R.layout.item_rv_punch_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, EventBean eventBean) {
        super.convert(baseDataBindingHolder, eventBean);
        ItemRvPunchStyleBinding binding = (ItemRvPunchStyleBinding) baseDataBindingHolder.getDataBinding();
        // Numbering is 1-based from the adapter position: position 0 with title "Run" shows
        // "1.Run".
        binding.timeText.setText(baseDataBindingHolder.getAdapterPosition() + 1 + "." + eventBean.getTitle());
        // Reading isSelected on every bind keeps the icon in step with the bean after a refresh.
        binding.iconImage.setSelected(eventBean.isSelected());
    }
}
