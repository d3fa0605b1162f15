// Stand-in for the saman.zamani PersianDate library (not served by any registry): only the
// members this app calls. Jalali (Solar Hijri) dates use the 33-year arithmetic leap rule, the
// same rule android.icu's persian calendar uses; it is done here by hand because android.icu
// only exists from API 24 and the app's minSdk is 21.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** A moment in time, read and changed through its Jalali date in the device's time zone. */
public class PersianDate {

    private static final String[] MONTH_NAMES = {
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };
    private static final long DAY_MS = 86_400_000L;
    /** Epoch day (days since 1970-01-01) of 1 Farvardin of year 1. */
    private static final long JALALI_EPOCH = -492_268L;

    private long millis;
    private int year, month, day; // Jalali fields of millis, kept in step by refresh()

    /** Now. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMilliSecond) {
        setMillis(timeInMilliSecond);
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    /** Local midnight of the given Jalali date; used by PersianDateFormat.parse. */
    static PersianDate of(int shYear, int shMonth, int shDay) {
        PersianDate p = new PersianDate(0L);
        p.moveToJalali(shYear, shMonth, shDay, 0L);
        return p;
    }

    public int getShYear() { return year; }

    public int getShMonth() { return month; }

    public int getShDay() { return day; }

    /** Keeps the year, month and time of day; a day past the month's end rolls into the next month. */
    public void setShDay(int shDay) {
        moveToJalali(year, month, shDay, timeOfDay());
    }

    /** Number of days in this date's month. */
    public int getMonthDays() {
        return monthLength(year, month);
    }

    /** Same as getMonthDays(). */
    public int getMonthLength() {
        return getMonthDays();
    }

    /** Persian name of this date's month, e.g. "فروردین". */
    public String monthName() {
        return MONTH_NAMES[month - 1];
    }

    /** Moves by whole calendar days, keeping the time of day. */
    public PersianDate addDay(int days) {
        Calendar c = calendar();
        c.add(Calendar.DAY_OF_MONTH, days);
        setMillis(c.getTimeInMillis());
        return this;
    }

    /** Moves by whole calendar days, then by a number of milliseconds. */
    public PersianDate addDate(long days, long milliSeconds) {
        addDay((int) days);
        setMillis(millis + milliSeconds);
        return this;
    }

    /**
     * Kept as the app relies on it: true when this moment is NOT earlier than the other one
     * (this >= other), so "start.before(end)" is the app's "start is past end" test. A null
     * other gives false.
     */
    public boolean before(PersianDate other) {
        return other != null && millis >= other.millis;
    }

    public long getTime() { return millis; }

    public long getTimeInMilliSecond() { return millis; }

    public Date toDate() { return new Date(millis); }

    int getHour() { return calendar().get(Calendar.HOUR_OF_DAY); }

    int getMinute() { return calendar().get(Calendar.MINUTE); }

    // ---- internals ----

    private Calendar calendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private long timeOfDay() {
        Calendar c = calendar();
        return ((c.get(Calendar.HOUR_OF_DAY) * 60L + c.get(Calendar.MINUTE)) * 60L
                + c.get(Calendar.SECOND)) * 1000L + c.get(Calendar.MILLISECOND);
    }

    private void setMillis(long ms) {
        millis = ms;
        Calendar c = calendar();
        long epochDay = gregorianToEpochDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
        long n = epochDay - JALALI_EPOCH; // days since 1 Farvardin 1
        int y = (int) Math.floorDiv(n * 33L, 12053L) + 1; // 33 Jalali years = 12053 days
        while (daysBeforeYear(y + 1) <= n) y++;
        while (daysBeforeYear(y) > n) y--;
        int doy = (int) (n - daysBeforeYear(y)); // 0-based day of year
        year = y;
        if (doy < 186) {
            month = doy / 31 + 1;
            day = doy % 31 + 1;
        } else {
            month = (doy - 186) / 30 + 7;
            day = (doy - 186) % 30 + 1;
        }
    }

    /** Sets the local date to the given Jalali date and the time of day to timeOfDayMs. */
    private void moveToJalali(int y, int m, int d, long timeOfDayMs) {
        long epochDay = JALALI_EPOCH + daysBeforeYear(y)
                + (m <= 7 ? 31L * (m - 1) : 186L + 30L * (m - 7)) + (d - 1);
        GregorianCalendar utc = pureGregorian(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(epochDay * DAY_MS);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        c.add(Calendar.MILLISECOND, (int) timeOfDayMs);
        setMillis(c.getTimeInMillis());
    }

    static boolean isLeap(int y) {
        return Math.floorMod(25L * y + 11L, 33L) < 8;
    }

    /** Days from 1 Farvardin 1 to 1 Farvardin of year y. */
    private static long daysBeforeYear(int y) {
        return 365L * (y - 1) + Math.floorDiv(8L * y + 21L, 33L);
    }

    private static int monthLength(int y, int m) {
        if (m <= 6) return 31;
        if (m <= 11) return 30;
        return isLeap(y) ? 30 : 29;
    }

    private static long gregorianToEpochDay(int y, int m, int d) {
        GregorianCalendar utc = pureGregorian(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(y, m - 1, d);
        return Math.floorDiv(utc.getTimeInMillis(), DAY_MS);
    }

    private static GregorianCalendar pureGregorian(TimeZone zone) {
        GregorianCalendar c = new GregorianCalendar(zone);
        c.setGregorianChange(new Date(Long.MIN_VALUE));
        return c;
    }
}
