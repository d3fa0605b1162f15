// Stand-in for ir.hamsaa.persiandatepicker.date.PersianDateImpl (not served by any registry):
// only the members this app calls.
package ir.hamsaa.persiandatepicker.date;

import saman.zamani.persiandate.PersianDate;

/** The date picked in a PersianDatePickerDialog. */
public class PersianDateImpl {

    private final PersianDate persianDate;

    public PersianDateImpl(PersianDate persianDate) {
        this.persianDate = persianDate;
    }

    /** The picked day, at local midnight. */
    public PersianDate getPersianDate() {
        return persianDate;
    }
}
