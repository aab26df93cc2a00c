// Stand-in for BannerViewPager's adapter-level page-click listener under the name the app uses
// (banner.BannerItemCreator): hands a page click to the pager's OnPageClickListener.
package banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerItemCreator implements BaseBannerAdapter.PageClickListener {
    public final int kind;
    public final BannerViewPager<?> pager;
    public final BannerViewPager.OnPageClickListener listener;

    public BannerItemCreator(int kind, BannerViewPager<?> pager, BannerViewPager.OnPageClickListener listener) {
        this.kind = kind;
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        if (listener != null) {
            listener.onPageClick(clickedView, position);
        }
    }
}
