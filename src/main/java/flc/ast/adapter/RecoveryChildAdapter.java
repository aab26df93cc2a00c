/*
 * Shows each content string of a group in one row, reusing the item_recommend_child layout and its
 * text view id.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RecoveryChildAdapter extends StkProviderMultiAdapter<String> {

    public RecoveryChildAdapter() {
        addItemProvider(new RecoveryChildProvider());
    }

    public class RecoveryChildProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            // Sharing this layout is what lets RecoveryAdapter register ivRecommendChildCopy as
            // the child click id.
            return R.layout.item_recommend_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            // Only the text is bound. The copy icon's taps are handled through the parent's
            // forwarded listener.
            helper.setText(R.id.tvRecommendChildContent, item);
        }
    }
}
