/*
 * Handles a date picked for one of the two range fields. It checks the date against the other
 * field, writes it in the form Y/m/d and reloads the fragment's requests. An invalid pick shows a
 * toast and changes nothing.
 */
package ir.nordetor.calbefen.ui.requests

import android.widget.EditText

import app.taradod.hamkar.R

import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar

import ir.nordetor.calbefen.util.getPersianDate
import ir.nordetor.calbefen.util.toPersianDateTime
import ir.nordetor.calbefen.util.toast

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

internal class RequestFragmentDateSelected(private val et: EditText, private val fragment: RequestFragment) : MaterialDatePicker.DateSelected {
    override fun onSingleDateSelected(calendar: PersianCalendar) {
        val date: PersianDate = calendar.toPersianDateTime()
        // The edited field is identified by comparing view ids with etFrom. Any other field is
        // treated as the to field.
        if (et.id == fragment.binding?.containerRequests?.etFrom?.id) {
            // For the from field, a date earlier than the current to date is rejected and the
            // field keeps its old text.
            if (date.before(fragment.binding?.containerRequests?.etTo?.getPersianDate())) {
                fragment.context?.toast(R.string.request_start_date_passed_end_date)
                return
            }
        }
        else {
            // For the to field, the pick is rejected when the from date comes before it. A null
            // from date makes the check false, so the pick is accepted.
            if (fragment.binding?.containerRequests?.etFrom?.getPersianDate()?.before(date) == true) {
                fragment.context?.toast(R.string.request_start_date_passed_end_date)
                return
            }
        }
        et.setText(PersianDateFormat.format( date, "Y/m/d" ))
        // Runs only after the new text is set, so the reload sees the updated range.
        fragment.getRequests()
    }

    /**
     * Range and multiple selection are left empty because the picker is built with a single-date
     * selector.
     */
    override fun omPairDateSelected(calendar: PersianCalendar?, calendar2: PersianCalendar?) {}

    override fun onMultipleDateSelected(calendars: ArrayList<PersianCalendar>?) {}
}
