// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of pages that can loop, play by itself and
// show its neighbours. The app reaches the fields mBannerManager, mBannerPagerAdapter and onPageChangeCallback,
// which the library keeps private.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

/**
 * In this stub, mIndicatorVisibility is never read and no page indicator is drawn, unlike the
 * BannerViewPager library, which shows an indicator under the pages. Auto-play here also keeps
 * running while the user touches or drags a page, whereas the library pauses it during the touch.
 */
public class BannerViewPager<T> extends RelativeLayout {
    public BannerManager mBannerManager = new BannerManager();
    public BaseBannerAdapter<T> mBannerPagerAdapter;
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private final ViewPager2 viewPager;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (mBannerPagerAdapter != null && mBannerPagerAdapter.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % mBannerPagerAdapter.getItemCount());
                postDelayed(this, mBannerManager.getBannerOptions().interval);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (onPageChangeCallback != null && mBannerPagerAdapter != null) {
                    onPageChangeCallback.onPageScrolled(BannerUtils.getRealPosition(position, mBannerPagerAdapter.getListSize()), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeCallback != null && mBannerPagerAdapter != null) {
                    onPageChangeCallback.onPageSelected(BannerUtils.getRealPosition(position, mBannerPagerAdapter.getListSize()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        if (mBannerPagerAdapter != null) {
            mBannerPagerAdapter.mPageClickListener = listener == null ? null : listener::onPageClick;
        }
    }

    /** Applies the options and shows the list from its first page. */
    public void create(List<T> list) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.canLoop = mBannerManager.getBannerOptions().isCanLoop;
        if (mBannerManager.getBannerOptions().pageStyle == PageStyle.MULTI_PAGE) {
            int reveal = (int) (40 * getResources().getDisplayMetrics().density);
            RecyclerView inner = (RecyclerView) viewPager.getChildAt(0);
            inner.setPadding(reveal, 0, reveal, 0);
            inner.setClipToPadding(false);
            viewPager.setPageTransformer(new MarginPageTransformer(reveal / 4));
            viewPager.setOffscreenPageLimit(1);
        }
        viewPager.setAdapter(mBannerPagerAdapter);
        refreshData(list);
    }

    /** Replaces the pages and goes back to the first one. */
    public void refreshData(List<? extends T> list) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        removeCallbacks(autoPlay);
        mBannerPagerAdapter.setData(list);
        int size = mBannerPagerAdapter.getListSize();
        viewPager.setCurrentItem(mBannerPagerAdapter.getItemCount() > size ? size * BaseBannerAdapter.LOOP_TIMES : 0, false);
        if (mBannerManager.getBannerOptions().isAutoPlay && size > 1) {
            postDelayed(autoPlay, mBannerManager.getBannerOptions().interval);
        }
    }

    /** The list index of the page shown. */
    public int getCurrentItem() {
        return mBannerPagerAdapter == null ? 0 : BannerUtils.getRealPosition(viewPager.getCurrentItem(), mBannerPagerAdapter.getListSize());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
