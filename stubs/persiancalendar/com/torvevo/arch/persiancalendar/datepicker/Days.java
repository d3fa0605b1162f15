// Stand-in for com.torvevo.arch.persiancalendar (not served by any registry): a package-private
// helper of this stand-in, not a library class. Local day arithmetic for the classes beside it.
package com.torvevo.arch.persiancalendar.datepicker;

import java.util.Calendar;

final class Days {

    private Days() {
    }

    /** Epoch millis of the local midnight that starts the day holding {@code millis}. */
    static long startOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Start of the day {@code count} days after the day starting at {@code dayStart}. */
    static long plus(long dayStart, int count) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart);
        c.add(Calendar.DAY_OF_MONTH, count);
        return startOf(c.getTimeInMillis());
    }

    /** Length in millis of the day starting at {@code dayStart} (23 to 25 hours around DST). */
    static long lengthOf(long dayStart) {
        return plus(dayStart, 1) - dayStart;
    }
}
