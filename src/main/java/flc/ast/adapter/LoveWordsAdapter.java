/*
 * Shows a list of plain strings, one per row, in the item_love_words layout with no other
 * formatting.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LoveWordsAdapter extends StkProviderMultiAdapter<String> {

    public LoveWordsAdapter() {
        addItemProvider(new LoveWordsProvider());
    }

    public class LoveWordsProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_love_words;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String item = (String) data;
            // The string is set unchanged as the row's only content.
            helper.setText(R.id.tvLoveWordsContent, item);
        }
    }
}
