/*
 * Lists AiChatMsg results in a single row layout that shows the message text beside an avatar.
 * Sent messages take their avatar from MemorialStore.getSex(). Received messages always use the
 * tx_ai2 drawable.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;
import com.valtaza.bitai.lib.model.db.AiChatMsg;

import flc.ast.util.MemorialStore;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ChatSearchAdapter extends StkProviderMultiAdapter<AiChatMsg> {

    public ChatSearchAdapter() {
        addItemProvider(new ChatSearchProvider());
    }

    public class ChatSearchProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_chat_search;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            AiChatMsg item = (AiChatMsg) data;
            helper.setText(R.id.tvChatSearchContent, item.content);

            // For sent messages, 3 gives tx6 and 4 gives tx5. Any other value leaves the avatar
            // from the layout or an earlier bind. Received rows always reset it to tx_ai2.
            if (item.isSend) {
                switch (MemorialStore.getSex()) {
                    case 3:
                        helper.setImageResource(R.id.ivChatSearchHead, R.drawable.tx6);
                        break;
                    case 4:
                        helper.setImageResource(R.id.ivChatSearchHead, R.drawable.tx5);
                        break;
                }
            } else {
                helper.setImageResource(R.id.ivChatSearchHead, R.drawable.tx_ai2);
            }
        }
    }
}
