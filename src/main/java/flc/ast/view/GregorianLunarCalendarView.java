/*
 * A three-column year, month and day picker that shows either Gregorian or lunar dates for years
 * 1970 to 2035. setDate is the entry point: it turns any Calendar into a CalendarDate and clamps
 * it into range. It then builds label arrays lazily in setDisplayData and fills the year, month
 * and day pickers with setupPicker, in that order, because month labels depend on the year's leap
 * month and day counts depend on the month. onValueChange keeps the later columns consistent when
 * an earlier one scrolls, and reports a CalendarData to dateListener. Colors read from XML stay in
 * fields until applyColors pushes them to the pickers and selects today.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jsjnr.auebc.R;

import flc.ast.util.CalendarDate;
import flc.ast.util.LunarUtil;

import java.util.Calendar;

public class GregorianLunarCalendarView extends LinearLayout implements NumberPickerView.OnValueChangeListener {

    /**
     * Inclusive year bounds: they give 66 entries in each year label array and set the range that
     * isInRange and clampCalendar enforce.
     */
    private static final int START_YEAR = 1970;
    private static final int END_YEAR = 2035;

    public NumberPickerView yearPicker;
    public NumberPickerView monthPicker;
    public NumberPickerView dayPicker;

    /**
     * These hold the XML attribute values or these defaults. The pickers only see them when
     * applyColors or the individual color setters run.
     */
    public int themeColor = 0xFF3388FF;
    public int highlightColor = 0xFFEE5544;
    public int normalColor = 0xFF555555;
    public int dividerColor = 0xFFFFFFFF;
    public int selectColor = 0xFF555555;
    /**
     * Current mode. It decides which label arrays and which CalendarDate fields are read; in lunar
     * mode the month picker value is an index rather than a real month.
     */
    public boolean isGregorian = true;
    public boolean scrollAnimated = true;

    /**
     * Label caches, built once by setDisplayData and then reused; a null array means it has not
     * been built yet.
     */
    public String[] gregorianYears;
    public String[] gregorianMonths;
    public String[] gregorianDays;

    public String[] lunarYears;
    public String[] lunarMonths;
    public String[] lunarDays;

    /**
     * Month labels for the current lunar year, set only when a year scroll changes the leap month.
     * setDate builds its own leap labels and does not store them here.
     */
    public String[] leapMonths;

    public OnDateChangedListener dateListener;

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData data);
    }

    /**
     * Reads each styleable attribute present in XML, falling back to the same defaults as the
     * field initializers. It then inflates the layout and registers this view as value listener on
     * all three pickers. The pickers hold no data until setDate or applyColors runs.
     */
    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, flc.ast.R.styleable.GregorianLunarCalendarView);
            final int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.GregorianLunarCalendarView_glc_scrollAnimation) {
                    scrollAnimated = typedArray.getBoolean(attr, true);
                } else if (attr == R.styleable.GregorianLunarCalendarView_glc_themeColor) {
                    themeColor = typedArray.getColor(attr, 0xFF3388FF);
                }
                if (attr == R.styleable.GregorianLunarCalendarView_glc_highlightColor) {
                    highlightColor = typedArray.getColor(attr, 0xFFEE5544);
                }
                if (attr == R.styleable.GregorianLunarCalendarView_glc_normalColor) {
                    normalColor = typedArray.getColor(attr, 0xFF555555);
                }
                if (attr == R.styleable.GregorianLunarCalendarView_glc_dividerColor) {
                    dividerColor = typedArray.getColor(attr, 0xFFFFFFFF);
                }
                if (attr == R.styleable.GregorianLunarCalendarView_glc_selectColor) {
                    selectColor = typedArray.getColor(attr, 0xFF555555);
                }
            }
            typedArray.recycle();
        }
        View view = inflate(context, R.layout.view_gregorian_lunar_calendar, this);
        yearPicker = (NumberPickerView) view.findViewById(R.id.picker_year);
        monthPicker = (NumberPickerView) view.findViewById(R.id.picker_month);
        dayPicker = (NumberPickerView) view.findViewById(R.id.picker_day);
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
    }

    /**
     * Builds only the arrays for the requested mode, each just once. setupPicker throws on a null
     * array, so this must run before any picker is filled. Gregorian days always get 31 labels and
     * lunar days 30; setupPicker shows only as many of them as the span needs.
     */
    private void setDisplayData(boolean isGregorian) {
        if (isGregorian) {
            if (gregorianYears == null) {
                gregorianYears = new String[END_YEAR - START_YEAR + 1];
                for (int i = 0; i < gregorianYears.length; i++) {
                    gregorianYears[i] = String.valueOf(i + START_YEAR);
                }
            }
            if (gregorianMonths == null) {
                gregorianMonths = new String[12];
                for (int i = 0; i < gregorianMonths.length; i++) {
                    gregorianMonths[i] = String.valueOf(i + 1);
                }
            }
            if (gregorianDays == null) {
                gregorianDays = new String[31];
                for (int i = 0; i < gregorianDays.length; i++) {
                    gregorianDays[i] = String.valueOf(i + 1);
                }
            }
        } else {
            if (lunarYears == null) {
                lunarYears = new String[END_YEAR - START_YEAR + 1];
                for (int i = 0; i < lunarYears.length; i++) {
                    // 逐位转换为中文数字
                    StringBuilder builder = new StringBuilder();
                    // Digits are taken from the lowest up, and each is inserted at the front. So
                    // 1985 yields DIGITS[1], DIGITS[9], DIGITS[8], DIGITS[5] in reading order.
                    for (int year = START_YEAR + i; year > 0; year /= 10) {
                        builder.insert(0, LunarUtil.DIGITS[year % 10]);
                    }
                    lunarYears[i] = builder.toString();
                }
            }
            if (lunarMonths == null) {
                lunarMonths = new String[12];
                for (int i = 0; i < lunarMonths.length; i++) {
                    lunarMonths[i] = LunarUtil.monthName(i + 1);
                }
            }
            if (lunarDays == null) {
                lunarDays = new String[30];
                for (int i = 0; i < lunarDays.length; i++) {
                    int day = i + 1;
                    if (day <= 0 || day >= 31) {
                        throw new IllegalArgumentException("day should be in range of [1, 30] day is " + day);
                    }
                    lunarDays[i] = LunarUtil.DAY_NAMES[day - 1];
                }
            }
        }
    }

    /**
     * Moves an out-of-range date to the nearer end of the range. In Gregorian mode the given
     * calendar is changed in place, to 1 January of the start year or the last day of December of
     * the end year. In lunar mode a new lunar CalendarDate is made for the first or last day of
     * the bound year nearest to the Gregorian year, with ties going to the end. For example, 1960
     * is 10 years from 1970 and 75 from 2035, giving lunar 1970-1-1. Callers must use the return
     * value.
     */
    public final Calendar clampCalendar(Calendar calendar, final int START_YEAR, final int END_YEAR, boolean isGregorian) {
        int year = calendar.get(Calendar.YEAR);
        if (isGregorian) {
            if (year < START_YEAR) {
                calendar.set(Calendar.YEAR, START_YEAR);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DATE, 1);
            }
            if (year > END_YEAR) {
                calendar.set(Calendar.YEAR, END_YEAR);
                calendar.set(Calendar.MONTH, Calendar.DECEMBER);
                calendar.set(Calendar.DATE, LunarUtil.daysInMonth(END_YEAR, 12));
            }
        } else {
            if (Math.abs(year - START_YEAR) < Math.abs(year - END_YEAR)) {
                calendar = new CalendarDate(true, START_YEAR, 1, 1);
            } else {
                calendar = new CalendarDate(true, END_YEAR, 12, CalendarDate.lengthOfMonth(END_YEAR, 12));
            }
        }
        return calendar;
    }

    /**
     * Lunar mode reads LUNAR_YEAR, so the calendar must be a CalendarDate there. A date near New
     * Year can be in range in one mode and out of range in the other, because the lunar year
     * starts later in the Gregorian year.
     */
    public final boolean isInRange(Calendar calendar, final int START_YEAR, final int END_YEAR, boolean isGregorian) {
        boolean inRange;
        int year = isGregorian ? calendar.get(Calendar.YEAR) : ((CalendarDate) calendar).get(CalendarDate.LUNAR_YEAR);
        inRange = START_YEAR <= year && year <= END_YEAR;
        return inRange;
    }

    /**
     * 应用属性值
     */
    public void applyColors() {
        // Only four colors are pushed to the pickers. The date is then reset to today in Gregorian
        // mode with selectedDate false, so no scroll animation plays.
        int theme = this.themeColor;
        int normal = this.normalColor;
        int divider = this.dividerColor;
        int select = this.selectColor;
        setThemeColor(theme);
        setNormalColor(normal);
        setDividerColor(divider);
        setSelectColor(select);
        setDate(Calendar.getInstance(), true, false);
    }

    /**
     * Number picker改变
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // On a year change the month and day shown stay put. The day count, and in lunar mode the
        // leap month, can differ between years, so the dependent pickers are rebuilt only when
        // those differ.
        if (picker == yearPicker) {
            final boolean isGregorian = this.isGregorian;
            final int MM = monthPicker.getValue();
            final int DD = dayPicker.getValue();
            if (isGregorian) {
                // 阳历
                final int oldDayNum = LunarUtil.getMaxDay(oldVal, MM, true);
                final int newDayNum = LunarUtil.getMaxDay(newVal, MM, true);
                if (oldDayNum == newDayNum) {
                    // 天数保持不变
                    if (dateListener != null) {
                        dateListener.onDateChanged(new CalendarData(newVal, MM, DD, isGregorian));
                    }
                } else {
                    // 天数发生变化
                    int realDD = DD;
                    if (DD > newDayNum) {
                        realDD = newDayNum;
                    }
                    setupPicker(dayPicker, realDD, 1, newDayNum, gregorianDays, true, true);
                    if (dateListener != null) {
                        dateListener.onDateChanged(new CalendarData(newVal, MM, realDD, isGregorian));
                    }
                }
            } else {
                // 阴历，需要注意闰月情况
                final int newLeapMonth = LunarUtil.getLeapMonth(newVal);
                final int oldLeapMonth = LunarUtil.getLeapMonth(oldVal);
                if (newLeapMonth == oldLeapMonth) {
                    //闰月保持不变
                    final int oldRealMM = LunarUtil.getLunarMonth(MM, oldLeapMonth);
                    final int newRealMM = LunarUtil.getLunarMonth(MM, newLeapMonth);
                    final int oldDayNum = CalendarDate.lengthOfMonth(oldVal, oldRealMM);
                    final int newDayNum = CalendarDate.lengthOfMonth(newVal, newRealMM);
                    if (oldDayNum == newDayNum) {
                        //天数保持不变
                        if (dateListener != null) {
                            dateListener.onDateChanged(new CalendarData(newVal, MM, DD, isGregorian));
                        }
                    } else {
                        //天数发生变化
                        int realDD = DD;
                        if (DD > newDayNum) {
                            realDD = newDayNum;
                        }
                        setupPicker(dayPicker, realDD, 1, newDayNum, lunarDays, true, true);
                        if (dateListener != null) {
                            dateListener.onDateChanged(new CalendarData(newVal, MM, realDD, isGregorian));
                        }
                    }
                } else {
                    //闰月情况发生变化
                    this.leapMonths = LunarUtil.leapMonthNames(newLeapMonth);
                    final int oldMM = Math.abs(LunarUtil.getLunarMonth(MM, oldLeapMonth));
                    final int newMM = LunarUtil.getMonthPickerIndex(oldMM, newLeapMonth);
                    setupPicker(monthPicker, newMM, 1, newLeapMonth == 0 ? 12 : 13, leapMonths, false, true);
                    // The old day count uses the old index and the new count uses the new index,
                    // each matching its own year's month layout.
                    final int oldDayNum = LunarUtil.getMaxDay(oldVal, MM, false);
                    final int newDayNum = LunarUtil.getMaxDay(newVal, newMM, false);
                    if (oldDayNum == newDayNum) {
                        //天数保持不变
                        if (dateListener != null) {
                            dateListener.onDateChanged(new CalendarData(newVal, newMM, DD, isGregorian));
                        }
                    } else {
                        //天数发生变化
                        int realDD = DD;
                        if (DD > newDayNum) {
                            realDD = newDayNum;
                        }
                        setupPicker(dayPicker, realDD, 1, newDayNum, lunarDays, true, true);
                        if (dateListener != null) {
                            dateListener.onDateChanged(new CalendarData(newVal, newMM, realDD, isGregorian));
                        }
                    }
                }
            }
        } else if (picker == monthPicker) {
            // On a month change within one year, only the day column can need rebuilding;
            // getMaxDay takes the picker values in either mode. For example, in Gregorian mode,
            // going from January with day 31 to April gives 31 and 30 days, so the day becomes 30.
            final int YY = yearPicker.getValue();
            final boolean isGregorian = this.isGregorian;
            final int DD = dayPicker.getValue();
            final int oldDayNum = LunarUtil.getMaxDay(YY, oldVal, isGregorian);
            final int newDayNum = LunarUtil.getMaxDay(YY, newVal, isGregorian);
            if (oldDayNum == newDayNum) {
                if (dateListener != null) {
                    dateListener.onDateChanged(new CalendarData(YY, newVal, DD, isGregorian));
                }
            } else {
                int realDD = DD;
                if (DD > newDayNum) {
                    realDD = newDayNum;
                }
                setupPicker(dayPicker, realDD, 1, newDayNum, isGregorian ? gregorianDays : lunarDays, true, true);
                if (dateListener != null) {
                    dateListener.onDateChanged(new CalendarData(YY, newVal, realDD, isGregorian));
                }
            }
        } else if (picker == dayPicker) {
            // No other column depends on the day, so the current selection is only reported.
            if (dateListener != null) {
                dateListener.onDateChanged(getCalendarData());
            }
        }
    }

    /**
     * 设置日期
     *
     * @param isGregorian true为阳历，false为阴历
     */
    public final void setDate(Calendar calendar, boolean isGregorian, boolean selectedDate) {
        // A null calendar means now; a plain Calendar is read as a CalendarDate, which the lunar
        // range check needs.
        calendar = calendar instanceof CalendarDate ? calendar : new CalendarDate(calendar == null ? Calendar.getInstance() : calendar);
        if (!isInRange(calendar, START_YEAR, END_YEAR, isGregorian)) {
            // 超出范围，需要调整
            calendar = clampCalendar(calendar, START_YEAR, END_YEAR, isGregorian);
        }
        // The mode is stored before the pickers are filled, so getCalendarData and later scrolls
        // read the mode being shown.
        this.isGregorian = isGregorian;
        final CalendarDate calendarDate = calendar instanceof CalendarDate ? (CalendarDate) calendar : new CalendarDate(calendar);
        final boolean gregorain = this.isGregorian;
        setDisplayData(gregorain);
        if (gregorain) {
            final int YY = calendarDate.get(Calendar.YEAR);
            // selectedDate is passed as addScrollAnim, so the pickers scroll to the date only when
            // it is true and scrollAnimated is set; otherwise their values jump.
            setupPicker(yearPicker, YY, START_YEAR, END_YEAR, gregorianYears, false, selectedDate);
        } else {
            final int YY = calendarDate.get(CalendarDate.LUNAR_YEAR);
            setupPicker(yearPicker, YY, START_YEAR, END_YEAR, lunarYears, false, selectedDate);
        }
        int MM; // 月
        String[] monthNames; // 月份显示文字集合
        int MAX_MM; // 月个数
        if (gregorain) {
            MAX_MM = 12;
            MM = calendarDate.get(Calendar.MONTH) + 1;
            monthNames = gregorianMonths;
        } else {
            // A lunar year with a leap month gets 13 month entries, and getMonthPickerIndex maps
            // LUNAR_MONTH to its picker index. Without a leap month, the month and its index are
            // the same.
            final int leapMonth = LunarUtil.getLeapMonth(calendarDate.get(CalendarDate.LUNAR_YEAR));
            if (leapMonth != 0) {
                MAX_MM = 13;
                MM = LunarUtil.getMonthPickerIndex(calendarDate.get(CalendarDate.LUNAR_MONTH), leapMonth);
                monthNames = LunarUtil.leapMonthNames(leapMonth);
            } else {
                MAX_MM = 12;
                MM = calendarDate.get(CalendarDate.LUNAR_MONTH);
                monthNames = lunarMonths;
            }
        }
        setupPicker(monthPicker, MM, 1, MAX_MM, monthNames, false, selectedDate);
        int DD;
        int MAX_DD;
        if (gregorain) {
            // The Gregorian day count comes from the real year and the one-based month. The lunar
            // branch below uses the real lunar month, not the picker index.
            MAX_DD = LunarUtil.daysInMonth(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH) + 1);
            DD = calendarDate.get(Calendar.DATE);
            dayPicker.setHintText(getContext().getResources().getString(R.string.day));
            setupPicker(dayPicker, DD, 1, MAX_DD, gregorianDays, false, selectedDate);
        } else {
            final int YYYY = calendarDate.get(CalendarDate.LUNAR_YEAR);
            final int MMMM = calendarDate.get(CalendarDate.LUNAR_MONTH);
            MAX_DD = CalendarDate.lengthOfMonth(YYYY, MMMM);
            DD = calendarDate.get(CalendarDate.LUNAR_DAY);
            // 阴历不显示"日"
            dayPicker.setHintText("");
            setupPicker(dayPicker, DD, 1, MAX_DD, lunarDays, false, selectedDate);
        }
    }

    /**
     * 切换日历类型
     *
     * @param scrollAnim 采用滚动动画
     */
    public void switchCalendarType(boolean isGregorian, boolean scrollAnim) {
        // Nothing is redrawn when the mode is unchanged.
        if (this.isGregorian == isGregorian) {
            return; // 类型没改变
        }
        // The current selection is read in the old mode, and CalendarData turns it into a
        // CalendarDate that is then checked against the new mode's range. clampCalendar returns
        // the same CalendarDate in Gregorian mode and a new one in lunar mode, so the cast holds.
        final CalendarData data = getCalendarData();
        CalendarDate calendarDate = data.calendar;
        // 阴阳历切换，日期可能超出支持范围，需要采取策略调整选择日期
        if (!isInRange(calendarDate, START_YEAR, END_YEAR, isGregorian)) {
            calendarDate = (CalendarDate) clampCalendar(calendarDate, START_YEAR, END_YEAR, isGregorian);
        }
        this.isGregorian = isGregorian;
        // scrollAnim becomes setDate's selectedDate, which decides whether the pickers animate to
        // the converted date.
        setDate(calendarDate, isGregorian, scrollAnim);
    }

    public void setPickerVisibility(NumberPickerView picker, int visibility) {
        // Returns early when the visibility is unchanged; any value other than GONE, VISIBLE or
        // INVISIBLE is ignored.
        if (picker.getVisibility() == visibility) {
            return;
        }
        if (visibility == GONE || visibility == VISIBLE || visibility == INVISIBLE) {
            picker.setVisibility(visibility);
        }
    }

    /**
     * 获取日期
     */
    public CalendarData getCalendarData() {
        // These are raw picker values. In lunar mode the month may be an index that counts the
        // leap month, and CalendarData converts it.
        final int year = yearPicker.getValue();
        final int month = monthPicker.getValue();
        final int day = dayPicker.getValue();
        return new CalendarData(year, month, day, this.isGregorian);
    }

    public boolean getIsGregorian(){
        return this.isGregorian;
    }

    /**
     * 获取天选择器
     */
    public View getNumberPickerDay() {
        return dayPicker;
    }

    /**
     * 获取月选择器
     */
    public View getNumberPickerMonth() {
        return monthPicker;
    }

    /**
     * 获取年选择器
     */
    public View getNumberPickerYear() {
        return yearPicker;
    }

    /**
     * 设置picker显示值为值配置。
     *
     * @param newValue         picker最新值
     * @param newMinValue      picker最小值
     * @param newMaxValue      picker最大值
     * @param newDisplayedVale 显示文本
     * @param addScrollAnim    是否有滚动动画
     */
    public final void setupPicker(NumberPickerView picker, int newValue, int newMinValue, int newMaxValue, String[] newDisplayedVale, boolean needRespond, boolean addScrollAnim) {
        // Labels must be non-null, non-empty and at least as long as the span. A span of 1 to 28
        // needs 28 labels, so the 31-entry Gregorian day array fits every month.
        if (newDisplayedVale == null) {
            throw new IllegalArgumentException("newDisplayedVales should not be null.");
        } else if (newDisplayedVale.length == 0) {
            throw new IllegalArgumentException("newDisplayedVales's length should not be 0.");
        }
        final int newSpan = newMaxValue - newMinValue + 1;
        if (newDisplayedVale.length < newSpan) {
            throw new IllegalArgumentException("newDisplayedVales's length should not be less than newSpan.");
        }
        final int oldMinValue = picker.getMinValue();
        final int oldMaxValue = picker.getMaxValue();
        final int oldSpan = oldMaxValue - oldMinValue + 1;
        // The previous value is read before the limits change, because it is the start point of
        // the scroll.
        final int oldValue = picker.getValue();
        picker.setMinValue(newMinValue);

        // This order keeps the label array at least as long as the span at each step. When the
        // span grows, the longer array goes in before the max is raised; when it shrinks, the max
        // drops before the shorter array goes in.
        if (newSpan > oldSpan) {
            picker.setDisplayedValues(newDisplayedVale); // 先设置新数组
            picker.setMaxValue(newMaxValue);
        } else {
            picker.setMaxValue(newMaxValue);
            picker.setDisplayedValues(newDisplayedVale);
        }
        if (scrollAnimated && addScrollAnim) {
            // A previous value below the new minimum starts the scroll from the minimum. Both ends
            // pass through refineValueByLimit with the picker's wrap setting.
            int realOldValue = oldValue >= newMinValue ? oldValue : newMinValue;
            int oldIndex = picker.refineValueByLimit(realOldValue, picker.mMinValue, picker.mMaxValue, picker.mWrapSelectorWheel && picker.mWrapSelectorWheelCheck);
            int newIndex = picker.refineValueByLimit(newValue, picker.mMinValue, picker.mMaxValue, picker.mWrapSelectorWheel && picker.mWrapSelectorWheelCheck);
            int delta;
            // When mWrapSelectorWheel and mWrapSelectorWheelCheck are both set, delta is wrapped to
            // at most half of getOneRecycleSize. For example, with a size of 12, indices 1 and 11
            // give 10, which becomes 10 - 12 = -2.
            if (picker.mWrapSelectorWheel && picker.mWrapSelectorWheelCheck) {
                delta = newIndex - oldIndex;
                // chord distance <= circumference / 2
                if (delta < -picker.getOneRecycleSize() / 2 || picker.getOneRecycleSize() / 2 < delta) {
                    // 取反方向
                    final int count = picker.getOneRecycleSize();
                    if (delta > 0) {
                        delta = delta - count;
                    } else {
                        delta = delta + count;
                    }
                }
            } else {
                delta = newIndex - oldIndex;
            }
            picker.setValue(oldIndex); // 只是为了设置初始值
            if (oldIndex != newIndex) {  // 如果初始值和目标值一样的话，取消滚动
                picker.scrollByIndexSmoothly(delta, needRespond);
            }
        } else {
            // Without animation the value is set directly and no scroll runs.
            picker.setValue(newValue);
        }
    }

    /**
     * 改变分割线颜色
     */
    public void setDividerColor(int color) {
        yearPicker.setDividerColor(color);
        monthPicker.setDividerColor(color);
        dayPicker.setDividerColor(color);
    }

    /**
     * 改变普通文字颜色
     */
    public void setNormalColor(int color) {
        yearPicker.setNormalTextColor(color);
        monthPicker.setNormalTextColor(color);
        dayPicker.setNormalTextColor(color);
    }

    /**
     * 改变天选择器可见性
     */
    public void setNumberPickerDayVisibility(int visibility) {
        setPickerVisibility(dayPicker, visibility);
    }

    /**
     * 改变月选择器可见性
     */
    public void setNumberPickerMonthVisibility(int visibility) {
        setPickerVisibility(monthPicker, visibility);
    }

    /**
     * 改变年选择器可见性
     */
    public void setNumberPickerYearVisibility(int visibility) {
        setPickerVisibility(yearPicker, visibility);
    }

    /**
     * Number picker日期改变监听器
     */
    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.dateListener = onDateChangedListener;
    }

    /**
     * 改变选择项文字颜色
     */
    public void setSelectColor(int color) {
        yearPicker.setSelectedTextColor(color);
        monthPicker.setSelectedTextColor(color);
        dayPicker.setSelectedTextColor(color);
    }

    /**
     * 改变提示文字颜色
     */
    public void setThemeColor(int color) {
        // The theme color is applied as hint text color, for example the day hint shown in
        // Gregorian mode.
        yearPicker.setHintTextColor(color);
        monthPicker.setHintTextColor(color);
        dayPicker.setHintTextColor(color);
    }

    /**
     * A snapshot of one selection. year, month and day keep the picker values, and calendar is
     * built once from them, so changing these fields later does not update calendar.
     */
    public static class CalendarData {
        public CalendarDate calendar;
        public int year;
        public int month;
        public int day;
        public boolean isGregorian = false; // default

        /**
         * CalendarData
         *
         * @param year        阳历为Gregorian year，阴历为Lunar year
         * @param isGregorian true为阳历，false为阴历
         */
        public CalendarData(int year, int month, int day, boolean isGregorian) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.isGregorian = isGregorian;
            if (isGregorian) {
                // Calendar months are zero-based, so picker month 3 becomes 2.
                calendar = new CalendarDate(year, this.month - 1, day);
            } else {
                // The month is converted from picker index to real lunar month using that year's
                // leap month before the lunar CalendarDate is made.
                final int realMM = LunarUtil.getLunarMonth(this.month, LunarUtil.getLeapMonth(year));
                final int realDD = this.day;
                calendar = new CalendarDate(true, year, realMM, realDD);
            }
        }
    }
}
