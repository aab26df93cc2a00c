// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of pages that can loop, play by itself and
// show its neighbours. The app uses obfuscated members: g = the manager (options), i = the adapter,
// j = the page-change callback, c(list) = create(list).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public static final int MULTI_PAGE = 2;

    public BannerManager g = new BannerManager();
    public BaseBannerAdapter<T> i;
    public ViewPager2.OnPageChangeCallback j;
    private final ViewPager2 viewPager;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (i != null && i.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % i.getItemCount());
                postDelayed(this, g.a().interval);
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
                if (j != null && i != null) {
                    j.onPageScrolled(BannerUtils.getRealPosition(position, i.getListSize()), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (j != null && i != null) {
                    j.onPageSelected(BannerUtils.getRealPosition(position, i.getListSize()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (j != null) {
                    j.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        if (i != null) {
            i.e = listener == null ? null : listener::onPageClick;
        }
    }

    /** create: applies the options and shows the list from its first page. */
    public void c(List<T> list) {
        if (i == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        i.canLoop = g.a().b;
        if (g.a().h == MULTI_PAGE) {
            int reveal = (int) (40 * getResources().getDisplayMetrics().density);
            RecyclerView inner = (RecyclerView) viewPager.getChildAt(0);
            inner.setPadding(reveal, 0, reveal, 0);
            inner.setClipToPadding(false);
            viewPager.setPageTransformer(new MarginPageTransformer(reveal / 4));
            viewPager.setOffscreenPageLimit(1);
        }
        viewPager.setAdapter(i);
        refreshData(list);
    }

    /** Replaces the pages and goes back to the first one. */
    public void refreshData(List<? extends T> list) {
        if (i == null) {
            return;
        }
        removeCallbacks(autoPlay);
        i.setData(list);
        int size = i.getListSize();
        viewPager.setCurrentItem(i.getItemCount() > size ? size * BaseBannerAdapter.LOOP_TIMES : 0, false);
        if (g.a().c && size > 1) {
            postDelayed(autoPlay, g.a().interval);
        }
    }

    /** The list index of the page shown. */
    public int getCurrentItem() {
        return i == null ? 0 : BannerUtils.getRealPosition(viewPager.getCurrentItem(), i.getListSize());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
