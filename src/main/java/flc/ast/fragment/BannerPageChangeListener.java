/*
 * ViewPager2 calls this when a page is selected; it reads the fragment's collected event list and
 * writes the 1-based position over the list size, and that event's selected flag, into the
 * binding.
 */
package flc.ast.fragment;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Locale;

import flc.ast.bean.EventBean;

/**
 * Keeps the events banner's page counter and done mark on the page shown.
 */
public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PunchFragment fragment;

    public BannerPageChangeListener(PunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        List<EventBean> list = PunchFragment.getCollectList(fragment);
        // Both numbers are padded to two digits, so page 3 of 12 shows "03/12".
        fragment.mDataBinding.tvPage.setText(String.format(Locale.US, "%02d/%02d", position + 1, list.size()));
        fragment.mDataBinding.ivDone.setSelected(list.get(position).isSelected());
    }
}
