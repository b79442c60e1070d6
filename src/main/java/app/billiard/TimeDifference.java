/*
 * Splits the span between two dates into days, hours, minutes and seconds, each stored as a
 * non-negative number.
 */
package app.billiard;

import java.util.Calendar;
import java.util.Date;

public class TimeDifference {

    public int years;
    public int months;
    public int days;
    public int hours;
    public int minutes;
    public int seconds;

    public TimeDifference(Date from, Date to) {
        Calendar f = Calendar.getInstance();
        Calendar t = Calendar.getInstance();
        f.setTime(from);
        t.setTime(to);
        long fL = f.getTime().getTime();
        long tL = t.getTime().getTime();
        // Integer division truncates milliseconds toward zero, so 1999 ms counts as 1 second.
        long diff = (tL - fL)/1000;

        // Each unit takes the remainder, then diff moves up one unit. For example, 90061 s gives 1
        // s, 1 min, 1 h and 1 day.
        seconds = (int)(diff%60);
        // abs gives reversed dates the same magnitudes: -3661 s yields 1 s, 1 min, 1 h and 0 days.
        seconds = Math.abs(seconds);
        diff /= 60;
        minutes = (int)(diff%60);
        minutes = Math.abs(minutes);
        diff /= 60;
        hours = (int)(diff%24);
        hours = Math.abs(hours);
        diff /= 24;
        days = (int)Math.abs(diff);
    }

    public int getYears() {
        return years;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }
}
