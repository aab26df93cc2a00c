// Stand-in for BannerViewPager (com.zhpan.bannerview): pager settings, under the field names the app writes:
// b = canLoop, c = autoPlay, h = pageStyle, i = indicatorVisibility.
package com.zhpan.bannerview.manager;

import android.view.View;

public class BannerOptions {
    public boolean b;
    public boolean c;
    public int h;
    public int i = View.VISIBLE;
    public int interval = 3000;
}
