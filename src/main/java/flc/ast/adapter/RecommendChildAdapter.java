/*
 * Shows each string of a recommendation group in the item_recommend_child layout. RecommendAdapter
 * registers the copy icon inside that layout as a clickable child.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RecommendChildAdapter extends StkProviderMultiAdapter<String> {

    public RecommendChildAdapter() {
        addItemProvider(new RecommendChildProvider());
    }

    public class RecommendChildProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            // Only the text is bound. The copy icon needs no per-item state here.
            helper.setText(R.id.tvRecommendChildContent, item);
        }
    }
}
