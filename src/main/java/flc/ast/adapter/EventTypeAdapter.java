/*
 * Shows event type names as a list in which the row at selectedPosition is marked selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvEventTypeStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class EventTypeAdapter extends BaseDBRVAdapter<String, ItemRvEventTypeStyleBinding> {

    /**
     * Index of the highlighted row, 0 by default. convert reads it only when a row is bound, so
     * callers must refresh the adapter after changing it.
     */
    public int selectedPosition;

    public EventTypeAdapter() {
        super(R.layout.item_rv_event_type_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, String type) {
        super.convert(baseDataBindingHolder, type);
        ItemRvEventTypeStyleBinding binding = (ItemRvEventTypeStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.typeText.setText(type);
        boolean isSelect = selectedPosition == baseDataBindingHolder.getAdapterPosition();
        binding.typeText.setSelected(isSelect);
    }
}
