/*
 * Binds RecommendBean groups as titled sections, each with a nested vertical list built by a new
 * RecoveryChildAdapter on every bind. The child's copy icon is registered as a clickable view, and
 * this adapter's item child click listener is forwarded so every group reports copy taps to one
 * listener.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.RecommendBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RecoveryAdapter extends StkProviderMultiAdapter<RecommendBean> {

    public RecoveryAdapter() {
        addItemProvider(new RecoveryProvider());
    }

    public class RecoveryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recovery;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            RecommendBean item = (RecommendBean) data;
            helper.setText(R.id.tvRecoveryTitle, item.getTitle());
            // The nested list gets a fresh layout manager and adapter per bind, so recycled rows
            // show only this group's content list.
            RecyclerView rvRecoveryChild = helper.getView(R.id.rvRecoveryChild);
            rvRecoveryChild.setLayoutManager(new LinearLayoutManager(getContext()));
            RecoveryChildAdapter adapter = new RecoveryChildAdapter();
            rvRecoveryChild.setAdapter(adapter);

            adapter.setList(item.getContentList());

            // RecoveryChildAdapter uses the item_recommend_child layout, so the copy icon id is
            // the one from that shared layout.
            adapter.addChildClickViewIds(R.id.ivRecommendChildCopy);
            // The listener is copied when the row binds, so one set later reaches only rows bound
            // afterwards.
            adapter.setOnItemChildClickListener(RecoveryAdapter.this.getOnItemChildClickListener());
        }
    }
}
