// Stand-in for com.torvevo.arch.persiancalendar.datepicker.MultiDateSelector (not served by any
// registry): only the members this app calls. A tap adds a day, a second tap removes it.
package com.torvevo.arch.persiancalendar.datepicker;

public class MultiDateSelector extends DateSelector {

    public MultiDateSelector() {
    }

    @Override
    void onDayTapped(long day) {
        if (!days.remove(day)) days.add(day);
    }

    @Override
    boolean canConfirm() {
        return true;
    }

    @Override
    boolean isMultiple() {
        return true;
    }
}
