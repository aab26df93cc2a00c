// Stand-in for BannerViewPager's BannerUtils.getRealPosition under the short name the app uses (util.PositionUtils).
package util;

import com.zhpan.bannerview.utils.BannerUtils;

public class PositionUtils {
    public static int getRealPosition(int position, int pageSize) {
        return BannerUtils.getRealPosition(position, pageSize);
    }
}
