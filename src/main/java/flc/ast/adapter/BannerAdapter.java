/*
 * Binds EventBean items into banner pages built from item_banner_style. For each page it shows or
 * hides the description and colours the title by the item's real index in the list. It then shows
 * either the loaded cover image or the bean's default icon.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import flc.ast.R;
import flc.ast.bean.EventBean;

public class BannerAdapter extends BaseBannerAdapter<EventBean> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_style;
    }

    @Override
    public final void bindData(BaseViewHolder holder, Object obj, int position) {
        EventBean data = (EventBean) obj;
        TextView typeText = (TextView) holder.findView(R.id.type_text);
        ImageView defText = (ImageView) holder.findView(R.id.defText);
        ImageView bannerImg = (ImageView) holder.findView(R.id.ivCover);
        FrameLayout bannerLayout = (FrameLayout) holder.findView(R.id.banner_layout);
        TextView descriptionText = (TextView) holder.findView(R.id.descriptionText);

        //描述为空时隐藏
        if (!TextUtils.isEmpty(data.getDesc())) {
            descriptionText.setText(data.getDesc());
            descriptionText.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setText(data.getDesc());
            descriptionText.setVisibility(View.GONE);
        }

        // getRealPosition maps the banner's page position to an index into mList, so the colour
        // depends on the item rather than the page slot.
        int index = BannerUtils.getRealPosition(position, mList.size());

        // Odd indexes get white text, and even indexes get black except index 8, which is also
        // white. Example: index 3 gives (3+1)%2 == 0, so white; index 4 gives black; index 8 gives
        // white.
        if ((index + 1) % 2 == 0) {
            typeText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (index == 8) {
                typeText.setTextColor(Color.parseColor("#ffffff"));
            } else {
                typeText.setTextColor(Color.parseColor("#000000"));
            }
        }

        typeText.setText(data.getTitle());

        //图片为空
        if (TextUtils.isEmpty(data.getImgPath())) {
            //默认封面
            bannerLayout.setVisibility(View.GONE);
            defText.setVisibility(View.VISIBLE);
            defText.setImageResource(data.getDefIcon());
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            defText.setVisibility(View.GONE);
            // Glide loads the path into ivCover asynchronously.
            Glide.with(bannerImg.getContext()).load(data.getImgPath()).into(bannerImg);
        }
    }
}
