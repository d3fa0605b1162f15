package ir.nordetor.calbefen.ui.requests.forms.widgets

import saman.zamani.persiandate.PersianDate

import java.util.ArrayList

/** Dates picked in a DateTimePicker or PersianDateTimePicker. */
interface DateSelected {
    fun onDateSelected(date: PersianDate)

    fun onMultipleDateSelected(dates: ArrayList<PersianDate>)

    /** The dates left after a chip was removed. */
    fun onDateRemoved(dates: ArrayList<PersianDate>)
}
