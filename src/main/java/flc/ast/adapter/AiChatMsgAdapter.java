/*
 * Shows chat messages in a list with two row layouts, one for sent messages and one for received
 * ones. getItemType maps each AiChatMsg to view type 2 or 3 from its isSend flag. The adapter then
 * hands the row to the provider whose getItemViewType returns that number. Both providers cap the
 * bubble width from the RecyclerView's width at bind time. Only the sent row also sets an avatar,
 * chosen by MemorialStore.getSex().
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;
import com.valtaza.bitai.lib.model.db.AiChatMsg;

import java.util.List;

import flc.ast.util.MemorialStore;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AiChatMsgAdapter extends StkProviderMultiAdapter<AiChatMsg> {

    public AiChatMsgAdapter() {
        super(1);
        addItemProvider(new SendProvider());
        addItemProvider(new ReceiveProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends AiChatMsg> data, int position) {
        AiChatMsg item = data.get(position);
        return null != item ? item.isSend ? 2 : 3 : super.getItemType(data, position);
    }

    /**
     * Renders messages of view type 2 with the item_chat_send layout.
     */
    public class SendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_chat_send;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            AiChatMsg item = (AiChatMsg) data;
            TextView tvSendContent = helper.getView(R.id.tvSendContent);
            // The width is read from the attached RecyclerView on each bind, so a list 1000 px
            // wide caps the text at 700 px.
            tvSendContent.setMaxWidth((int) (AiChatMsgAdapter.this.getRecyclerView().getWidth() * 0.7f));
            tvSendContent.setText(item.content);
            // Only 3 and 4 set an avatar (tx6 and tx5). For any other value ivSendHead keeps
            // whatever image the layout or a previous bind left there.
            switch (MemorialStore.getSex()) {
                case 3:
                    helper.setImageResource(R.id.ivSendHead, R.drawable.tx6);
                    break;
                case 4:
                    helper.setImageResource(R.id.ivSendHead, R.drawable.tx5);
                    break;
            }
        }
    }

    /**
     * Renders messages of view type 3 with the item_chat_receive layout, setting text and width
     * only, with no avatar code.
     */
    public class ReceiveProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 3;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_chat_receive;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            AiChatMsg item = (AiChatMsg) data;
            TextView tvReceiveContent = helper.getView(R.id.tvReceiveContent);
            tvReceiveContent.setMaxWidth((int) (AiChatMsgAdapter.this.getRecyclerView().getWidth() * 0.7f));
            tvReceiveContent.setText(item.content);
        }
    }
}
