/*
 * Offers two asynchronous lookups: calendar items for a timestamp go to a lambda, and request
 * items for a date go to a RequestItemsCallback.
 */
package ir.nordetor.calendar

import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.ui.overview.RequestItemsCallback
import java.util.Date

interface IDataRetriever {

    fun getCalendarItems(timestamp: Long, onResult: (calendarItems: List<CalendarItem>) -> Unit)
    fun getRequestItems(date: Date, requestsCallback: RequestItemsCallback)

}
