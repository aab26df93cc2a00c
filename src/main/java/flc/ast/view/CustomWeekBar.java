/*
 * Builds the weekday header row from layout_week and keeps one label marked selected.
 * onWeekStartChange writes names from week_string_array, rotated to the chosen first day.
 * onDateSelected moves the selected state to the picked date's slot and uses selectedIndex to
 * clear the previous one.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

import flc.ast.R;

public class CustomWeekBar extends WeekBar {
    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views the children that both
        // callbacks index by position.
        LayoutInflater.from(context).inflate(R.layout.layout_week, this, true);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * 切换周起始时调用
     *
     * @param firstDayOfWeek 周起始
     */
    @Override
    public final void onWeekStartChange(int firstDayOfWeek) {
        // Every child must be a TextView, and the array must hold index 6 and every child index.
        // With 2 the labels shift one along, so child 0 shows entry 1 and child 6 wraps to entry
        // 0. With other values, child 0 shows entry 6.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            String[] mWeekStringArray = getContext().getResources().getStringArray(R.array.week_string_array);
            String str = "";

            if (firstDayOfWeek == 1) {
                str = mWeekStringArray[i];
            } else if (firstDayOfWeek == 2) {
                str = mWeekStringArray[(i == 6 ? 0 : (i + 1))];
            } else {
                str = mWeekStringArray[(i == 0 ? 6 : (i - 1))];
            }

            textView.setText(str);
        }
    }


    @Override
    public final void onDateSelected(Calendar calendar, int firstDayOfWeek) {
        // selectedIndex starts at 0, so the first call clears child 0.
        getChildAt(selectedIndex).setSelected(false);
        int index = calendar.getWeek() + 1;

        int slot = 0;
        // Maps calendar.getWeek() to a child slot. With 2, week 0 goes to 6 and week 3 to 2. With values
        // other than 1 and 2, week 6 goes to 0 and week 3 to 4.
        if (firstDayOfWeek == 1) {
            //日-六
            slot = calendar.getWeek();
        } else if (firstDayOfWeek == 2) {
            //一-日
            slot = (index == 1) ? 6 : calendar.getWeek() - 1;
        } else {
            //六-五
            slot = (index == 7) ? 0 : index;
        }

        getChildAt(slot).setSelected(true);
        selectedIndex = slot;
    }


}
