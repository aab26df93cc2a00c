/*
 * Lists MemorialBean entries with a countdown in days to each entry's next yearly occurrence. Only
 * the month and day of the stored date are used, placed in the current year or, once passed, the
 * next one. The first row gets a highlighted background with white text, and every other row a
 * plain background with dark text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.MemorialBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MemorialDayAdapter extends StkProviderMultiAdapter<MemorialBean> {

    public MemorialDayAdapter() {
        addItemProvider(new MemorialDayProvider());
    }

    public class MemorialDayProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_memorial_day;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MemorialBean item = (MemorialBean) data;
            helper.setText(R.id.tvMemorialDayTitle, item.getTitle());
            String nowY = TimeUtils.date2String(new Date(), "yyyy");
            // The stored year is ignored. The target is this year's date with the entry's month
            // and day, formatted yyyy/MM/dd to match the parser below.
            String targetDay = nowY + "/" + TimeUtils.date2String(item.getDate(), "MM/dd");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            // span in days (86400000 ms per day)
            long result = TimeUtils.getTimeSpanByNow(targetDay, dateFormat, 86400000);
            // A negative span means that day is already past this year, so the target moves to the
            // same month and day next year. If the date is today, the span is 0 and the row shows
            // 0.
            if (result < 0) {
                int nextY = Integer.parseInt(nowY) + 1;
                targetDay = nextY + "/" + TimeUtils.date2String(item.getDate(), "MM/dd");
                result = TimeUtils.getTimeSpanByNow(targetDay, dateFormat, 86400000);
            }
            helper.setText(R.id.tvMemorialDayTargetDay, getContext().getString(R.string.target_day_name, targetDay));
            // After the rollover the span is zero or positive, so the shown value is the day count
            // until the target.
            helper.setText(R.id.tvMemorialDayResultDay, "" + Math.abs(result));
            // Every branch sets the background and all four text colours, so recycled rows never
            // keep the other style. Only adapter position 0 is highlighted.
            if (helper.getAdapterPosition() == 0) {
                helper.setBackgroundResource(R.id.llMemorialDayBg, R.drawable.kp5);
                helper.setTextColor(R.id.tvMemorialDayTitle, Color.WHITE);
                helper.setTextColor(R.id.tvMemorialDayTargetDay, Color.WHITE);
                helper.setTextColor(R.id.tvMemorialDayResultDay, Color.WHITE);
                helper.setTextColor(R.id.tvMemorialDayTips, Color.WHITE);
            } else {
                helper.setBackgroundResource(R.id.llMemorialDayBg, R.drawable.kp7);
                helper.setTextColor(R.id.tvMemorialDayTitle, Color.parseColor("#111111"));
                helper.setTextColor(R.id.tvMemorialDayTargetDay, Color.parseColor("#111111"));
                helper.setTextColor(R.id.tvMemorialDayResultDay, Color.parseColor("#111111"));
                helper.setTextColor(R.id.tvMemorialDayTips, Color.parseColor("#111111"));
            }
        }
    }
}
