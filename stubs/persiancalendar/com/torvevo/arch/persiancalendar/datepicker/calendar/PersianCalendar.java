// Stand-in for com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar (not served by
// any registry): only the members this app calls, plus the Persian-date reads the stand-in picker
// in this folder needs. The instant lives in the GregorianCalendar this extends; the Persian
// (Jalali) fields come from saman.zamani.persiandate.PersianDate (its stand-in in
// stubs/persiandate), so there is no second copy of the Jalali arithmetic here.
package com.torvevo.arch.persiancalendar.datepicker.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

import saman.zamani.persiandate.PersianDate;

public class PersianCalendar extends GregorianCalendar {

    private static final long serialVersionUID = 1L;

    /** The current moment, in the default time zone. */
    public PersianCalendar() {
        super();
    }

    /**
     * Moves this calendar to the Persian date {@code year}/{@code month + 1}/{@code day} (month is
     * zero-based: 0 is Farvardin, 11 is Esfand), keeping the time of day. A day past the end of
     * the month rolls into the next month.
     */
    public void internalToGregory(int year, int month, int day) {
        PersianDate target = onPersianDate(year, month + 1, day);
        Calendar local = Calendar.getInstance();
        local.setTime(target.toDate());
        set(local.get(YEAR), local.get(MONTH), local.get(DAY_OF_MONTH));
    }

    /** Persian year of this calendar's date. */
    public int getPersianYear() {
        return persianDate().getShYear();
    }

    /** Zero-based Persian month of this calendar's date (0 = Farvardin). */
    public int getPersianMonth() {
        return persianDate().getShMonth() - 1;
    }

    /** Day of the Persian month of this calendar's date (1-based). */
    public int getPersianDay() {
        return persianDate().getShDay();
    }

    /** Number of days in the zero-based Persian {@code month} of {@code year}. */
    public static int persianMonthLength(int year, int month) {
        return onPersianDate(year, month + 1, 1).getMonthDays();
    }

    private PersianDate persianDate() {
        return new PersianDate(getTimeInMillis());
    }

    /**
     * Noon (local time) of Persian {@code year}/{@code month}/{@code day} (1-based month). Walks
     * with PersianDate's own day steps: one jump by the average month length, then whole months
     * until the month matches. Noon keeps every step clear of daylight-saving shifts at midnight.
     */
    private static PersianDate onPersianDate(int year, int month, int day) {
        Calendar noon = Calendar.getInstance();
        noon.set(HOUR_OF_DAY, 12);
        noon.set(MINUTE, 0);
        noon.set(SECOND, 0);
        noon.set(MILLISECOND, 0);
        PersianDate date = new PersianDate(noon.getTimeInMillis());
        date.setShDay(1);
        int months = (year - date.getShYear()) * 12 + (month - date.getShMonth());
        date.addDay((int) Math.round(months * 30.436875));
        date.setShDay(1);
        int off;
        while ((off = (year - date.getShYear()) * 12 + (month - date.getShMonth())) != 0) {
            if (off > 0) {
                date.addDay(date.getMonthDays());
            } else {
                date.addDay(-1);
                date.setShDay(1);
            }
        }
        date.setShDay(day);
        return date;
    }
}
