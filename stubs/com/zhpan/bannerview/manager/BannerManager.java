// Stand-in for BannerViewPager (com.zhpan.bannerview): holds the options.
package com.zhpan.bannerview.manager;

public class BannerManager {
    private final BannerOptions options = new BannerOptions();

    public BannerOptions getBannerOptions() {
        return options;
    }
}
