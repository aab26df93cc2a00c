package flc.ast.fragment;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import listener.EventTypeListener;

/**
 * Carries the events page to the type filter popup (CallbackDispatcher hands the chosen type to
 * PunchFragment.updateTypeData) and to the banner's page clicks.
 */
public final class PunchFragmentListener implements EventTypeListener, BannerViewPager.OnPageClickListener {
    public final PunchFragment fragment;

    public PunchFragmentListener(PunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
    }
}
