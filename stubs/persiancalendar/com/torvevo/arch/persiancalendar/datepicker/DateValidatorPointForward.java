// Stand-in for com.torvevo.arch.persiancalendar.datepicker.DateValidatorPointForward (not served
// by any registry): only the members this app calls. Allows the day holding the given moment and
// every later day.
package com.torvevo.arch.persiancalendar.datepicker;

public class DateValidatorPointForward implements CalendarConstraints.DateValidator {

    private final long firstDay;

    public DateValidatorPointForward(long point) {
        this.firstDay = Days.startOf(point);
    }

    public static DateValidatorPointForward from(long point) {
        return new DateValidatorPointForward(point);
    }

    @Override
    public boolean isValid(long date) {
        return date >= firstDay;
    }
}
