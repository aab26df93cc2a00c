package flc.ast.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A Gregorian calendar that also answers the lunar date of its day through the extra fields
 * LUNAR_YEAR, LUNAR_MONTH (negative for a leap month) and LUNAR_DAY.
 */
public class CalendarDate extends GregorianCalendar {

    public static final int LUNAR_YEAR = 801;
    public static final int LUNAR_MONTH = 802;
    public static final int LUNAR_DAY = 803;

    /** Days from 1970-01-01 to 1900-01-31, lunar 1900 正月初一. */
    private static final int BASE_EPOCH_DAY = -25537;

    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;

    /** A Gregorian date, month counted from 0. */
    public CalendarDate(int year, int month, int day) {
        super(year, month, day);
    }

    public CalendarDate(Calendar calendar) {
        setTimeInMillis(calendar.getTimeInMillis());
    }

    /** A lunar date; lunar only marks the arguments as lunar. */
    public CalendarDate(boolean lunar, int lunarYear, int lunarMonth, int lunarDay) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        applyLunarDate();
    }

    /** Days in a lunar month, negative for the leap month. */
    public static int lengthOfMonth(int lunarYear, int lunarMonth) {
        int info = LunarUtil.INFO[lunarYear - LunarUtil.FIRST_YEAR];
        int bit = lunarMonth < 0 ? 16 : lunarMonth + 3;
        return (info >> bit & 1) == 1 ? 30 : 29;
    }

    private static int lengthOfYear(int lunarYear) {
        int leapMonth = LunarUtil.getLeapMonth(lunarYear);
        int days = leapMonth == 0 ? 0 : lengthOfMonth(lunarYear, -leapMonth);
        for (int month = 1; month <= 12; month++) {
            days += lengthOfMonth(lunarYear, month);
        }
        return days;
    }

    /** Sets the Gregorian date from the lunar fields given at construction. */
    public void applyLunarDate() {
        int days = lunarDay - 1;
        for (int year = LunarUtil.FIRST_YEAR; year < lunarYear; year++) {
            days += lengthOfYear(year);
        }
        int leapMonth = LunarUtil.getLeapMonth(lunarYear);
        for (int index = 1; index < LunarUtil.getMonthPickerIndex(lunarMonth, leapMonth); index++) {
            days += lengthOfMonth(lunarYear, LunarUtil.getLunarMonth(index, leapMonth));
        }
        // Civil date from a day count (days since 0000-03-01).
        long z = BASE_EPOCH_DAY + days + 719468L;
        long era = z / 146097;
        long doe = z - era * 146097;
        long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
        long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
        long mp = (5 * doy + 2) / 153;
        int day = (int) (doy - (153 * mp + 2) / 5 + 1);
        int month = (int) (mp < 10 ? mp + 3 : mp - 9);
        int year = (int) (yoe + era * 400 + (month <= 2 ? 1 : 0));
        clear();
        set(year, month - 1, day);
    }

    @Override
    public int get(int field) {
        if (field < LUNAR_YEAR || field > LUNAR_DAY) {
            return super.get(field);
        }
        int year = super.get(YEAR);
        int month = super.get(MONTH) + 1;
        int y = month <= 2 ? year - 1 : year;
        long era = y / 400;
        long yoe = y - era * 400;
        long doy = (153L * (month > 2 ? month - 3 : month + 9) + 2) / 5 + super.get(DATE) - 1;
        long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        int days = (int) (era * 146097 + doe - 719468) - BASE_EPOCH_DAY;
        int lunarYear = LunarUtil.FIRST_YEAR;
        while (days >= lengthOfYear(lunarYear)) {
            days -= lengthOfYear(lunarYear++);
        }
        int leapMonth = LunarUtil.getLeapMonth(lunarYear);
        int index = 1;
        while (days >= lengthOfMonth(lunarYear, LunarUtil.getLunarMonth(index, leapMonth))) {
            days -= lengthOfMonth(lunarYear, LunarUtil.getLunarMonth(index++, leapMonth));
        }
        if (field == LUNAR_YEAR) {
            return lunarYear;
        }
        return field == LUNAR_MONTH ? LunarUtil.getLunarMonth(index, leapMonth) : days + 1;
    }
}
