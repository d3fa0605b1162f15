// Stand-in for com.torvevo.arch.persiancalendar.datepicker.SingleDateSelector (not served by any
// registry): only the members this app calls. Keeps one picked day.
package com.torvevo.arch.persiancalendar.datepicker;

public class SingleDateSelector extends DateSelector {

    public SingleDateSelector() {
    }

    @Override
    void onDayTapped(long day) {
        days.clear();
        days.add(day);
    }

    @Override
    boolean canConfirm() {
        return !days.isEmpty();
    }

    @Override
    boolean isMultiple() {
        return false;
    }
}
