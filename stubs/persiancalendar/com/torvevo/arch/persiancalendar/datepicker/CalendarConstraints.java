// Stand-in for com.torvevo.arch.persiancalendar.datepicker.CalendarConstraints (not served by any
// registry): only the members this app calls. The range of days a MaterialDatePicker offers, the
// moment it opens at, and an optional validator.
package com.torvevo.arch.persiancalendar.datepicker;

public final class CalendarConstraints {

    /** Decides whether one day (epoch millis of its local midnight) may be picked. */
    public interface DateValidator {
        boolean isValid(long date);
    }

    final long start;
    final long end;
    final Long openAt;
    final DateValidator validator;

    private CalendarConstraints(long start, long end, Long openAt, DateValidator validator) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.validator = validator;
    }

    /** Whether the day starting at {@code dayStart} lies in the range and passes the validator. */
    boolean isSelectable(long dayStart) {
        long dayEnd = dayStart + Days.lengthOf(dayStart) - 1;
        return dayEnd >= start && dayStart <= end
                && (validator == null || validator.isValid(dayStart));
    }

    public static final class Builder {
        private long start = Long.MIN_VALUE;
        private long end = Long.MAX_VALUE;
        private Long openAt;
        private DateValidator validator;

        public Builder() {
        }

        /** First moment of the range, in epoch milliseconds. */
        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        /** Last moment of the range, in epoch milliseconds. */
        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        /** The picker first shows the month holding this moment. */
        public Builder setOpenAt(long openAt) {
            this.openAt = openAt;
            return this;
        }

        public Builder setValidator(DateValidator validator) {
            this.validator = validator;
            return this;
        }

        public CalendarConstraints build() {
            if (start > end) {
                throw new IllegalArgumentException("start is after end");
            }
            return new CalendarConstraints(start, end, openAt, validator);
        }
    }
}
