/*
 * Stand-in for the app's backend (a replacement written from the app's callers, not the real
 * server). Date, time and digit helpers: the app sends Gregorian dates (yyyy-MM-dd, yyyy/MM/dd,
 * "yyyy-MM-dd HH:mm[:ss]"), may send Persian digits, and reads Persian (Jalali) yyyy/MM/dd dates.
 * Java has no Jalali calendar, so the standard arithmetic conversion is written out below.
 */
package server;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Dates {
    private Dates() {
    }

    static final String[] JALALI_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Indexed by DayOfWeek.getValue() - 1 (Monday first). */
    private static final String[] PERSIAN_DAYS = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::\\d{1,2})?");

    /** Persian (U+06F0..) and Arabic-Indic (U+0660..) digits to ASCII, trimmed; null stays null. */
    static String ascii(String s) {
        if (s == null) return null;
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + c - '\u06F0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            b.append(c);
        }
        return b.toString().trim();
    }

    /** Date with optional time. A year below 1700 is read as Jalali, anything else as Gregorian. */
    static LocalDateTime dateTime(String s) {
        Matcher m = DATE.matcher(ascii(s == null ? "" : s));
        if (!m.matches()) throw new IllegalArgumentException("تاریخ نامعتبر است: " + s);
        try {
            int y = Integer.parseInt(m.group(1)), mo = Integer.parseInt(m.group(2)), d = Integer.parseInt(m.group(3));
            LocalDate date = y < 1700 ? fromJalali(y, mo, d) : LocalDate.of(y, mo, d);
            if (m.group(4) == null) return date.atStartOfDay();
            int sec = m.group(6) == null ? 0 : Integer.parseInt(m.group(6));
            return date.atTime(LocalTime.of(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), sec));
        } catch (DateTimeException e) {
            throw new IllegalArgumentException("تاریخ نامعتبر است: " + s);
        }
    }

    static LocalDate date(String s) {
        return dateTime(s).toLocalDate();
    }

    /** "HH:mm" (seconds ignored) to minutes of the day. */
    static int minutes(String s) {
        Matcher m = TIME.matcher(ascii(s == null ? "" : s));
        if (m.matches()) {
            int h = Integer.parseInt(m.group(1)), min = Integer.parseInt(m.group(2));
            if (h < 24 && min < 60) return h * 60 + min;
        }
        throw new IllegalArgumentException("ساعت نامعتبر است: " + s);
    }

    /** Minutes to "HH:mm"; hours may pass 99 for totals ("160:00"). */
    static String hm(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    static String englishDay(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    static String persianDay(DayOfWeek d) {
        return PERSIAN_DAYS[d.getValue() - 1];
    }

    /** Jalali "yyyy/MM/dd". */
    static String jalali(LocalDate d) {
        int[] j = toJalali(d);
        return String.format(Locale.ROOT, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    // --- Jalali arithmetic (33-year cycles anchored on the break years of the calendar) ---

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060,
            2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /** {years since the last leap year (0 = leap), Gregorian year, March day of Farvardin 1}. */
    private static int[] jalCal(int jy) {
        if (jy < BREAKS[0] + 1 || jy >= BREAKS[BREAKS.length - 1]) throw new IllegalArgumentException("سال خارج از محدوده است: " + jy);
        int gy = jy + 621, leapJ = -14, jp = BREAKS[0], jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }

    static LocalDate fromJalali(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        int monthDays = jm <= 6 ? 31 : jm <= 11 ? 30 : r[0] == 0 ? 30 : 29;
        if (jm < 1 || jm > 12 || jd < 1 || jd > monthDays) throw new DateTimeException("bad Jalali date");
        long start = LocalDate.of(r[1], 3, r[2]).toEpochDay();
        return LocalDate.ofEpochDay(start + (jm - 1) * 31L - jm / 7 * (jm - 7) + jd - 1);
    }

    /** {year, month, day}. */
    static int[] toJalali(LocalDate g) {
        int jy = g.getYear() - 621;
        int[] r = jalCal(jy);
        long k = g.toEpochDay() - LocalDate.of(r[1], 3, r[2]).toEpochDay();
        if (k >= 0) {
            if (k <= 185) return new int[]{jy, (int) (1 + k / 31), (int) (k % 31 + 1)};
            k -= 186;
        } else {
            jy--;
            k += 179;
            if (r[0] == 1) k++;
        }
        return new int[]{jy, (int) (7 + k / 30), (int) (k % 30 + 1)};
    }
}
