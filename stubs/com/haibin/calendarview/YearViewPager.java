// Stand-in for the month/week calendar (com.haibin.calendarview): the year overview. This stand-in shows no year
// overview (the app never opens it), so update() has nothing to redraw.
package com.haibin.calendarview;

public class YearViewPager {

    public void update() {
    }
}
