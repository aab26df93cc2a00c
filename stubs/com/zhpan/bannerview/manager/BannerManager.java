// Stand-in for BannerViewPager (com.zhpan.bannerview): holds the options; a() = getBannerOptions.
package com.zhpan.bannerview.manager;

public class BannerManager {
    private final BannerOptions options = new BannerOptions();

    /** getBannerOptions */
    public BannerOptions a() {
        return options;
    }
}
