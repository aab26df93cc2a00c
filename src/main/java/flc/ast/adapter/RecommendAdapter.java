/*
 * Binds RecommendBean groups, each showing a title above a nested vertical list of its content
 * strings. Each bind creates a new RecommendChildAdapter. It registers the child's copy icon as a
 * clickable child view and forwards this adapter's item child click listener to it, so copy taps
 * from every group reach one listener.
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

public class RecommendAdapter extends StkProviderMultiAdapter<RecommendBean> {

    public RecommendAdapter() {
        addItemProvider(new RecommendProvider());
    }

    public class RecommendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            RecommendBean item = (RecommendBean) data;
            helper.setText(R.id.tvRecommendTitle, item.getTitle());

            RecyclerView rvRecommendChild = helper.getView(R.id.rvRecommendChild);
            // A new layout manager and child adapter are made per bind, so a recycled row never
            // shows another group's strings.
            rvRecommendChild.setLayoutManager(new LinearLayoutManager(getContext()));
            RecommendChildAdapter adapter = new RecommendChildAdapter();
            rvRecommendChild.setAdapter(adapter);
            adapter.setList(item.getContentList());

            // Without this id registration the child adapter would not report taps on the copy
            // icon at all.
            adapter.addChildClickViewIds(R.id.ivRecommendChildCopy);
            // The listener is read at bind time, so it must be set on RecommendAdapter before rows
            // bind for the copy icons to respond.
            adapter.setOnItemChildClickListener(RecommendAdapter.this.getOnItemChildClickListener());
        }
    }
}
