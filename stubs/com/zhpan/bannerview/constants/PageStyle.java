// Stand-in for BannerViewPager (com.zhpan.bannerview): the page style the app sets; the multi-page style shows the
// neighbouring pages at the sides.
package com.zhpan.bannerview.constants;

public class PageStyle {
    public static final int MULTI_PAGE = 2;
}
