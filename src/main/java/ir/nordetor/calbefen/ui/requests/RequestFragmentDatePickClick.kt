/*
 * A click on a date field opens a Persian single-date picker with the field's current date
 * preselected. The picker is limited to a fixed Persian-year range and opens on today. The picked
 * date goes to RequestFragmentDateSelected together with the same field.
 */
package ir.nordetor.calbefen.ui.requests

import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.torvevo.arch.persiancalendar.datepicker.CalendarConstraints
import com.torvevo.arch.persiancalendar.datepicker.DateValidatorPointForward
import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import com.torvevo.arch.persiancalendar.datepicker.SingleDateSelector
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar

import saman.zamani.persiandate.PersianDateFormat

internal class RequestFragmentDatePickClick(private val text: EditText, private val fragment: RequestFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        // The field text is parsed with the pattern yyyy-MM-dd into epoch milliseconds, which
        // become the picker's preselected date.
        val date: Long = PersianDateFormat().parse( text.text.toString(), "yyyy-MM-dd" ).timeInMilliSecond
        val datePicker = MaterialDatePicker.Builder(SingleDateSelector())
            .setDatesToSelect(listOf(date))
            .setTitleText("لطفا تاریخ را انتخاب کنید.")
            .setCalendarConstraints(CalendarConstraints.Builder()
                .apply {
                    // Get Min and Max in Milliseconds
                    val start = PersianCalendar().apply {
                        // Lower bound of the range, built from Persian year 1340. Its epoch
                        // milliseconds are used both as the start and as the forward validator's
                        // point.
                        internalToGregory(1340, 0, 1)
                    }.timeInMillis
                    val end = PersianCalendar().apply {
                        // Upper bound, built from Persian year 1450. Dates after it cannot be
                        // shown.
                        internalToGregory(1450, 11, 29)
                    }.timeInMillis
                    val today = MaterialDatePicker.todayInUtcMilliseconds()

                    // Create CalendarConstraints
                    setStart(start)
                    setEnd(end)
                    // The picker opens on today's month, while the preselected date still comes
                    // from the field.
                    setOpenAt(today)
                    // Only dates from the start bound onward can be picked
                    setValidator(DateValidatorPointForward(start))
                }
                .build())
            .build()
        // The callback receives the same EditText, so it can tell whether the from field or the to
        // field was edited.
        datePicker.setDateSelectedCallback(RequestFragmentDateSelected(et = text, fragment = fragment))
        // The cast requires the fragment's context to be an AppCompatActivity. Any other context
        // throws a ClassCastException here.
        datePicker.show((fragment.context as AppCompatActivity).supportFragmentManager, "aTag")
    }
}
