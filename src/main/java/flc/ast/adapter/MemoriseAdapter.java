/*
 * Lists dated MemoriseBean entries with a day count relative to today. The constructor records
 * today's year, month and day once. For each row, convert sets the shared Calendar first to the
 * entry date and then to that recorded date, and rounds the difference to whole days. The sign of
 * the result chooses the label: days ahead, today, or days since.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.MemoriseBean;
import flc.ast.databinding.ItemRvMemoriseStyleBinding;

import java.util.Calendar;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.view.StkTextView;

public class MemoriseAdapter extends BaseDBRVAdapter<MemoriseBean, ItemRvMemoriseStyleBinding> {

    /**
     * This one instance is shared by every convert call, so binding must stay on a single thread.
     */
    public final Calendar calendar;
    /**
     * Today's date is recorded when the adapter is built, so an adapter kept past midnight still
     * counts from that day. currentMonth is 1-based.
     */
    public final int currentYear;
    public final int currentMonth;
    public final int currentDay;

    public MemoriseAdapter() {
        super(R.layout.item_rv_memorise_style, 0);
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, MemoriseBean memoriseBean) {
        super.convert(baseDataBindingHolder, memoriseBean);
        ItemRvMemoriseStyleBinding binding = (ItemRvMemoriseStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.tvTitle.setText(memoriseBean.getTitle());
        binding.descriptionText.setText(memoriseBean.getCreateTime());

        int year = memoriseBean.getYear();
        int month = memoriseBean.getMonth();
        int day = memoriseBean.getDay();

        // The same calendar is reused for both dates. set keeps the time-of-day fields, so both
        // timestamps share them and the difference is whole days give or take a daylight-saving
        // shift, which rounding to the nearest day removes.
        calendar.set(year, month - 1, day);
        long memoriseDate = calendar.getTimeInMillis();

        calendar.set(currentYear, currentMonth - 1, currentDay);
        long currentDate = calendar.getTimeInMillis();

        // Example: an entry three days ahead gives 259200000 ms, which divided by 86400000 is 3.0
        // and rounds to 3.
        long time = Math.round((memoriseDate - currentDate) / (1000.0 * 60 * 60 * 24));

        TextView leftText = binding.tvDays;
        StkTextView rightText = binding.tvMemoriseTag;

        // A positive count shows the number with the day label; zero shows today.
        if (time > 0) {
            rightText.setText(R.string.day);
            rightText.setBackgroundResource(R.drawable.shape_0ddd87);
            leftText.setText(String.valueOf(time));
        } else if (time == 0) {
            rightText.setText(R.string.today);
            rightText.setBackgroundResource(R.drawable.shape_0ddd87);
            leftText.setText(R.string.zero);
        } else {
            rightText.setBackgroundResource(R.drawable.shape_8495ff);
            rightText.setText(R.string.since);
            leftText.setText(String.valueOf(0 - time));
        }
    }
}
