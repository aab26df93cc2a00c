package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One row per date group, each with a nested grid of the group's files.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<PhoneAlbumBean> {

    /**
     * 1: browsing, 2: selecting; handed to every group's grid.
     */
    public int selectFlag;

    public AlbumAdapter() {
        addItemProvider(new AlbumProvider());
    }

    public class AlbumProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            PhoneAlbumBean item = (PhoneAlbumBean) data;
            helper.setText(R.id.tvAlbumTime, item.getTime());
            RecyclerView rvAlbumChild = helper.getView(R.id.rvAlbumChild);
            rvAlbumChild.setLayoutManager(new GridLayoutManager(getContext(), 4));
            AlbumChildAdapter adapter = new AlbumChildAdapter();
            adapter.mode = selectFlag;
            adapter.album = item;
            rvAlbumChild.setAdapter(adapter);
            adapter.setList(item.getClassBeanList());
            // A tap on a file reaches the activity's listener with the grid's adapter.
            adapter.setOnItemClickListener(AlbumAdapter.this.getOnItemClickListener());
        }
    }
}
