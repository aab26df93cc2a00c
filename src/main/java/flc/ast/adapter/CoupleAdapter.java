/*
 * Renders each AlbumBean as a card with its title, its creation date and a three-column grid of
 * its photos. Every time a card is bound, convert builds a new ShowPhotoAdapter and grid layout
 * for the nested list. It wires photo clicks to an ItemClickListener with code 13, which gets this
 * adapter and the inner one.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.activity.CallbackDispatcher;
import flc.ast.bean.AlbumBean;
import flc.ast.databinding.ItemRvCoupleAlbumStyleBinding;
import flc.ast.databinding.ItemRvPhotoStyle1Binding;

import listener.ItemClickListener;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CoupleAdapter extends BaseDBRVAdapter<AlbumBean, ItemRvCoupleAlbumStyleBinding> {

    public CallbackDispatcher activity;

    public CoupleAdapter() {
        super(R.layout.item_rv_couple_album_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, AlbumBean couplePictureBean) {
        super.convert(baseDataBindingHolder, couplePictureBean);
        ItemRvCoupleAlbumStyleBinding binding = (ItemRvCoupleAlbumStyleBinding) baseDataBindingHolder.getDataBinding();
        // A new inner adapter per bind means a recycled card never shows the previous album's
        // photos, at the cost of one allocation per bind.
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemRvPhotoStyle1Binding>> photoAdapter = new ShowPhotoAdapter();
        binding.tvTitle.setText(couplePictureBean.getTitle());
        binding.tvContent.setText(couplePictureBean.getCreateDate());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvPhoto.setLayoutManager(layoutManager);
        binding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new ItemClickListener(13, this, photoAdapter));
        // The photo list is handed over after the click listener is attached, so clicks work as
        // soon as the cells appear.
        photoAdapter.setList(couplePictureBean.getPhotoList());
    }
}
