/*
 * Bottom-sheet date picker with Gregorian and lunar modes. initView applies colors, shows one of
 * two header views based on currentType, wires the buttons and simulates a Gregorian tab click.
 * Each tab click resets both tabs, records the mode in type, and recolors and switches the
 * calendar view. On confirm, the dialog reads the view's calendar data and reports a Date to the
 * listener. In lunar mode it first calls applyLunarDate on that calendar.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.jsjnr.auebc.R;

import flc.ast.databinding.DialogSelectDateBinding;
import flc.ast.util.CalendarDate;
import flc.ast.view.GregorianLunarCalendarView;

import java.util.Date;

import stark.common.basic.base.BaseSmartDialog;

public class SelectDateDialog extends BaseSmartDialog<DialogSelectDateBinding> implements View.OnClickListener {

    public interface SelectDateListener {
        void onDateSelected(Date date);
    }

    /**
     * 1 for Gregorian and 2 for lunar, set by the tab clicks; confirm treats any value other than
     * 1 as lunar.
     */
    private int type;
    /**
     * 5 shows typeFiveView and 6 shows typeSixView; other values leave both as the layout defines
     * them.
     */
    private int currentType;
    private SelectDateListener listener;

    public SelectDateDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(SelectDateListener listener) {
        this.listener = listener;
    }

    public void setType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_date;
    }

    @Override
    public void initView(View view) {
        // Colors are applied before the default tab click below reads themeColor and selectColor.
        mDataBinding.calendarView.applyColors();
        switch (currentType) {
            case 5:
                mDataBinding.typeSixView.setVisibility(View.GONE);
                mDataBinding.typeFiveView.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.typeSixView.setVisibility(View.VISIBLE);
                mDataBinding.typeFiveView.setVisibility(View.GONE);
                break;
        }
        mDataBinding.cancelImage.setOnClickListener(this);
        mDataBinding.gregorianText.setOnClickListener(this);
        mDataBinding.lunarText.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
        // Starts in Gregorian mode with type set to 1. Without this click, type would stay 0 and
        // confirm would take the lunar branch.
        mDataBinding.gregorianText.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectDateGregorianCalendar) {
            // Both tabs are reset first, so only the clicked one ends up selected and highlighted.
            initControl();
            type = 1;
            mDataBinding.calendarView.setThemeColor(mDataBinding.calendarView.themeColor);
            mDataBinding.calendarView.setSelectColor(mDataBinding.calendarView.selectColor);
            // The first argument is true for Gregorian here and false for lunar below.
            mDataBinding.calendarView.switchCalendarType(true,true);
            mDataBinding.gregorianText.setSelected(true);
            mDataBinding.gregorianText.setBackgroundResource(R.drawable.gregorian_calendar_bg);
        } else if (id == R.id.tvSelectDateLunarCalendar) {
            initControl();
            type = 2;
            // Lunar mode uses highlightColor as its theme color instead of themeColor.
            mDataBinding.calendarView.setThemeColor(mDataBinding.calendarView.highlightColor);
            mDataBinding.calendarView.setSelectColor(mDataBinding.calendarView.selectColor);
            mDataBinding.calendarView.switchCalendarType(false,true);
            mDataBinding.lunarText.setSelected(true);
            mDataBinding.lunarText.setBackgroundResource(R.drawable.lunar_calendar_bg);
        } else if (id == R.id.ivSelectDateConfirm) {
            // The view's data is still read after dismissing; nothing is reported when no listener
            // is set.
            dismiss();
            if (listener != null) {
                GregorianLunarCalendarView.CalendarData calendarData = mDataBinding.calendarView.getCalendarData();
                Date date;
                if (type == 1) {
                    date = calendarData.calendar.getTime();
                } else {
                    // This is the same CalendarDate object the view returned, so applyLunarDate
                    // changes it in place before getTime is read.
                    CalendarDate calendar = calendarData.calendar;
                    calendar.applyLunarDate();
                    date = calendar.getTime();
                }
                listener.onDateSelected(date);
            }
        } else if (id == R.id.ivSelectDialogCancel) {
            // Cancel closes the dialog without calling the listener.
            dismiss();
        }
    }

    /**
     * Clears the selection and background of both tabs so the caller can highlight just one.
     */
    private void initControl() {
        mDataBinding.gregorianText.setSelected(false);
        mDataBinding.lunarText.setSelected(false);
        mDataBinding.gregorianText.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.lunarText.setBackgroundColor(Color.TRANSPARENT);
    }
}
