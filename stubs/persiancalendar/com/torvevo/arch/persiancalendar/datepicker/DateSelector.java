// Stand-in for com.torvevo.arch.persiancalendar.datepicker.DateSelector (not served by any
// registry): only what this app's calls need. Holds the days picked in a MaterialDatePicker;
// each day is the epoch millisecond of its local midnight.
package com.torvevo.arch.persiancalendar.datepicker;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class DateSelector {

    final TreeSet<Long> days = new TreeSet<>();

    /** Reacts to a tap on {@code day}. */
    abstract void onDayTapped(long day);

    /** Whether "OK" may be pressed with the current selection. */
    abstract boolean canConfirm();

    abstract boolean isMultiple();

    boolean isSelected(long day) {
        return days.contains(day);
    }

    List<Long> selectedDays() {
        return new ArrayList<>(days);
    }
}
