/*
 * Contract for calendar variants: build a view inside a layout, then accept a load callback.
 */
package ir.nordetor.calbefen.ui.karkard.calendar

import android.widget.LinearLayout
import ir.nordetor.calbefen.ui.karkard.LoadCalendarCallback

interface ICalendar {
    fun initiateView(layout: LinearLayout, editable: Boolean)
    fun eventCallback(eventCallback: LoadCalendarCallback)
}
