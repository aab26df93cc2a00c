/*
 * Binds DiaryBean entries as cards, each with an author header, text, time, a media count and a
 * nested three-column grid of its paths. The header image and name come from
 * MemorialStore.getSex() and the matching nickname. Each bind builds a new DiaryChildAdapter. It
 * hands over the diary, its row position and this adapter's item click listener, so a tap on a
 * grid cell reaches the same listener as the outer list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.DiaryBean;
import flc.ast.util.MemorialStore;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DiaryAdapter extends StkProviderMultiAdapter<DiaryBean> {

    public DiaryAdapter() {
        addItemProvider(new DiaryProvider());
    }

    public class DiaryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diary;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            DiaryBean item = (DiaryBean) data;

            // 3 selects tx6 with the man's nickname and 4 selects tx5 with the woman's. For other
            // values the recycled row keeps its previous image and name.
            switch (MemorialStore.getSex()) {
                case 3:
                    helper.setImageResource(R.id.ivDiarySex, R.drawable.tx6);
                    helper.setText(R.id.tvDiaryName, MemorialStore.getManNickname());
                    break;
                case 4:
                    helper.setImageResource(R.id.ivDiarySex, R.drawable.tx5);
                    helper.setText(R.id.tvDiaryName, MemorialStore.getWomanNickname());
                    break;
            }

            helper.setText(R.id.tvDiaryContent, item.getContent());
            helper.setText(R.id.tvDiaryTime, item.getTime());

            // Type 7 formats pic_count_name2 and type 8 formats video_count_name2, both with the
            // path count, so a diary with 4 paths passes 4. Other types leave the count text as it
            // was.
            switch (item.getType()) {
                case 7:
                    helper.setText(R.id.tvDiaryTotalCount, getContext().getString(R.string.pic_count_name2, item.getPathList().size()));
                    break;
                case 8:
                    helper.setText(R.id.tvDiaryTotalCount, getContext().getString(R.string.video_count_name2, item.getPathList().size()));
                    break;
            }

            RecyclerView rvDiaryChild = helper.getView(R.id.rvDiaryChild);
            // A new layout manager and child adapter are created on every bind, so the grid always
            // reflects this item's path list.
            rvDiaryChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
            DiaryChildAdapter adapter = new DiaryChildAdapter();
            rvDiaryChild.setAdapter(adapter);
            adapter.setList(item.getPathList());
            // The diary and the outer row position are stored on the child adapter. The forwarded
            // click listener receives that adapter and can use them to find which diary a tapped
            // cell belongs to.
            adapter.diary = item;
            adapter.position = helper.getAdapterPosition();
            // The listener is read when the row binds, so one set on DiaryAdapter later only
            // reaches rows bound after that.
            adapter.setOnItemClickListener(DiaryAdapter.this.getOnItemClickListener());
        }
    }
}
