// Stand-in for haibin CalendarView's Calendar (com.haibin:calendarview): one day cell of the month grid.
package com.haibin.calendarview;

public final class Calendar {
    private final int year, month, day;
    boolean currentMonth, currentDay;
    String lunar = "";
    String scheme;
    int schemeColor;

    /**
     * Only code in this package can make days here, while the library's Calendar has a public
     * no-argument constructor and setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    public boolean isCurrentMonth() { return currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    public String getLunar() { return lunar; }

    public String getScheme() { return scheme; }

    public int getSchemeColor() { return schemeColor; }

    boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    boolean sameDay(Calendar o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }
}
