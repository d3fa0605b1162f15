/*
 * Handles the result of a date picker opened from one field of DoubleDateTimePicker. A single
 * selected date is converted to PersianDate, written into the clicked field, stored as the
 * picker's start or end date and reported through the picker's callback. The errors on both fields
 * are cleared first.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.view.View
import android.widget.EditText

import app.taradod.hamkar.R

import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar

import ir.nordetor.calbefen.util.toPersianDateTime

import saman.zamani.persiandate.PersianDate

class DoubleDateTimePickerDateSelectedListener(
    private val picker: DoubleDateTimePicker,
    private val et: View
) : MaterialDatePicker.DateSelected {
    override fun onSingleDateSelected(calendar: PersianCalendar) {
        val date: PersianDate = calendar.toPersianDateTime()

        picker.setEditTextDate(et as EditText, date)

        picker.bindingPicker.etStartTime.error = null
        picker.bindingPicker.etEndTime.error = null

        // Any field other than et_start_time is treated as the end field.
        if ((et).id == R.id.et_start_time) {
            picker.startDate = date
            picker.callback?.onStartDateSelected(picker.startDate)
        } else {
            picker.endDate = date
            picker.callback?.onEndDateSelected(picker.endDate)
        }

    }

    override fun omPairDateSelected(startCalendar: PersianCalendar, endCalendar: PersianCalendar) {

    }

    override fun onMultipleDateSelected(calendars: ArrayList<PersianCalendar>) {
    }

}
