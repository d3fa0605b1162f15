// Stand-in for ir.hamsaa.persiandatepicker.api.PersianPickerListener (not served by any
// registry): only the members this app calls.
package ir.hamsaa.persiandatepicker.api;

import ir.hamsaa.persiandatepicker.date.PersianDateImpl;

/** Told the date the user confirmed in a PersianDatePickerDialog. */
public interface PersianPickerListener {
    void onDateSelected(PersianDateImpl persianPickerDate);
}
