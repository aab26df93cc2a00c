package flc.ast.util;

/**
 * Lunar calendar data and the label and month-index helpers of the date pickers. A month index is
 * the 1-based position in the month picker: in a year with a leap month there are 13, and the
 * leap month, written as its negative month number, follows the month it repeats.
 */
public class LunarUtil {

    public static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    public static final String[] DAY_NAMES = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /** First lunar year of INFO; its new year's day is 1900-01-31. */
    static final int FIRST_YEAR = 1900;

    /**
     * One entry per lunar year from 1900 to 2100 (taken from ICU's Chinese calendar): bits 0-3 hold the leap month (0 for none), bit
     * (3 + m) is set when month m has 30 days, and bit 16 when the leap month has 30 days.
     */
    static final int[] INFO = {
            0x0bd28, 0x07520, 0x0ea50, 0x0b2a5, 0x064b0, 0x0a9b0, 0x1aa64, 0x056a0, 0x0b590, 0x0baa2,
            0x07520, 0x0da56, 0x0b250, 0x0a4b0, 0x1a4b5, 0x02ad0, 0x056b0, 0x15b13, 0x0da90, 0x1e927,
            0x0e920, 0x0d250, 0x1d0d6, 0x0a560, 0x02b60, 0x1ad54, 0x06d40, 0x0ea90, 0x0f4a2, 0x0e920,
            0x06a66, 0x052b0, 0x0a570, 0x19565, 0x0b5a0, 0x06d40, 0x17613, 0x07490, 0x1b137, 0x0a930,
            0x052b0, 0x151b6, 0x0aad0, 0x056a0, 0x1da54, 0x0ba40, 0x0b490, 0x0d4b2, 0x0a950, 0x0aad7,
            0x05360, 0x0aad0, 0x1aca5, 0x0db20, 0x0da40, 0x1ea13, 0x0d4a0, 0x05958, 0x0a970, 0x05560,
            0x05756, 0x0ad50, 0x06d20, 0x07554, 0x0ea50, 0x064a0, 0x064f3, 0x0a9b0, 0x0ada7, 0x056a0,
            0x0b690, 0x0bb25, 0x0b520, 0x0b250, 0x0b2b4, 0x0a4b0, 0x0aab8, 0x02ad0, 0x056d0, 0x15a96,
            0x0da90, 0x0d920, 0x0e954, 0x0d250, 0x0e4da, 0x0a560, 0x02b60, 0x12b57, 0x06d50, 0x0ea90,
            0x0f525, 0x0e920, 0x0d260, 0x052e3, 0x0a570, 0x0ad68, 0x035a0, 0x06d50, 0x07695, 0x07490,
            0x06930, 0x0a9b4, 0x052b0, 0x0a5b0, 0x0aae2, 0x056a0, 0x0dd57, 0x0ba40, 0x0b490, 0x0d535,
            0x0a950, 0x052d0, 0x053d4, 0x0ab50, 0x0baa9, 0x05d20, 0x0da50, 0x1e8a6, 0x0e4a0, 0x0c950,
            0x0a9e4, 0x05560, 0x0ab50, 0x0ada2, 0x06d20, 0x07656, 0x0f250, 0x064a0, 0x06575, 0x04ab0,
            0x055b0, 0x056e3, 0x0b690, 0x0f52b, 0x0b520, 0x0b250, 0x1d0b6, 0x0a4b0, 0x04ab0, 0x02bb5,
            0x05ad0, 0x0b6a0, 0x0daa2, 0x0d920, 0x0ea57, 0x0d250, 0x0a550, 0x1a4d5, 0x04b60, 0x05b50,
            0x16d23, 0x0ec90, 0x0f928, 0x0e920, 0x0d260, 0x15166, 0x0a570, 0x04d60, 0x13654, 0x07550,
            0x07490, 0x074b3, 0x06930, 0x0aab7, 0x052b0, 0x0a5b0, 0x0aba5, 0x056a0, 0x0b650, 0x0baa4,
            0x0b490, 0x0d958, 0x0a950, 0x052d0, 0x056d6, 0x0ab50, 0x05aa0, 0x05d54, 0x0da50, 0x0d4a0,
            0x0e4d3, 0x0c960, 0x0cce7, 0x05560, 0x0ab50, 0x1ad25, 0x06d20, 0x0ea50, 0x072a4, 0x068b0,
            0x06978, 0x04ab0, 0x055b0, 0x15566, 0x0b6a0, 0x07520, 0x0b954, 0x0b450, 0x0a8b0, 0x0a4f2,
            0x04ab0
    };

    public static String monthName(int month) {
        return MONTH_NAMES[month - 1] + "月";
    }

    /** Days in a Gregorian month, month 1-12. */
    public static int daysInMonth(int year, int month) {
        if (month == 2) {
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        }
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }

    public static int getMaxDay(int year, int monthIndex, boolean isGregorian) {
        if (isGregorian) {
            return daysInMonth(year, monthIndex);
        }
        return CalendarDate.lengthOfMonth(year, getLunarMonth(monthIndex, getLeapMonth(year)));
    }

    /** The month that the lunar year repeats, 0 when it has no leap month. */
    public static int getLeapMonth(int lunarYear) {
        return INFO[lunarYear - FIRST_YEAR] & 0xf;
    }

    /** The lunar month at a month index, negative for the leap month. */
    public static int getLunarMonth(int monthIndex, int leapMonth) {
        if (leapMonth == 0 || monthIndex <= leapMonth) {
            return monthIndex;
        }
        return monthIndex == leapMonth + 1 ? -leapMonth : monthIndex - 1;
    }

    /** The month index of a lunar month, negative for the leap month. */
    public static int getMonthPickerIndex(int lunarMonth, int leapMonth) {
        if (lunarMonth < 0) {
            return -lunarMonth + 1;
        }
        return leapMonth != 0 && lunarMonth > leapMonth ? lunarMonth + 1 : lunarMonth;
    }

    /** The month names in picker order, with "闰" before the repeated month when there is one. */
    public static String[] leapMonthNames(int leapMonth) {
        String[] names = new String[leapMonth == 0 ? 12 : 13];
        for (int i = 0; i < names.length; i++) {
            int month = getLunarMonth(i + 1, leapMonth);
            names[i] = month < 0 ? "闰" + monthName(-month) : monthName(month);
        }
        return names;
    }
}
