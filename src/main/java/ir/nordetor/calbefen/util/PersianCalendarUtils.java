package ir.nordetor.calbefen.util;

@SuppressWarnings("unused")
public final class PersianCalendarUtils {

    // Julian day number of the first day of the given Persian month (month is zero-based).
    public static long persianToJulian(long year, int month) {
        double epBase;
        long epYear;

        epBase = year - 474;
        // Folds the year into its 2820-year cycle; e.g. 1403 gives epBase 929 and epYear 1403.
        epYear = 474 + (long) (epBase - Math.floor(epBase / 2820.0) * 2820.0);

        // Months 0–5 have 31 days and later months 30; both branches give 186 at month 6.
        return 1 +
                ((month < 7) ?
                        month * 31 :
                        month * 30 + 6) +
                (long) Math.floor((epYear * 682 - 110) / 2816.0) +
                (epYear - 1) * 365 +
                (long) Math.floor(epBase / 2820.0) * 1029983 +
                1948320;
    }
}
