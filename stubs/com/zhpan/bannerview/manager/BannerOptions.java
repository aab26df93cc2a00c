// Stand-in for BannerViewPager (com.zhpan.bannerview): pager settings; the app writes the fields, which the
// library keeps private.
package com.zhpan.bannerview.manager;

import android.view.View;

public class BannerOptions {
    public boolean isCanLoop;
    public boolean isAutoPlay;
    public int pageStyle;
    public int mIndicatorVisibility = View.VISIBLE;
    public int interval = 3000;
}
