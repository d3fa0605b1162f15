/*
 * Builds a TimelineCalendar inside a given LinearLayout and acts as its data source, loading
 * Karkard records for a seven-day span that starts at the requested time. As in Overview,
 * initiateView must be called before eventCallback, because eventCallback reaches the view's
 * endlessAdapter through the timelineCalendar field that initiateView assigns. getCalendarItems
 * fetches asynchronously and returns CalendarItems through its items lambda from the ApiListener's
 * onResponse.
 */
package ir.nordetor.calbefen.ui.karkard.calendar

import android.widget.LinearLayout
import ir.nordetor.calendar.IDataRetriever
import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.model.RequestItem
import ir.nordetor.calendar.model.ShiftStatus
import ir.nordetor.calendar.model.TaradodStatus
import ir.nordetor.calendar.ui.timeline.TimelineCalendar
import ir.nordetor.calendar.util.PersianCalendar
import ir.nordetor.calbefen.data.model.Karkard
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.karkard.KarkardService
import ir.nordetor.calbefen.ui.karkard.LoadCalendarCallback
import ir.nordetor.calbefen.util.format
import saman.zamani.persiandate.PersianDateFormat
import java.util.Calendar
import java.util.Date

class Timeline : ICalendar, IDataRetriever {
    var timelineCalendar: TimelineCalendar? = null

    override fun initiateView(layout: LinearLayout, editable: Boolean) {
        // dataRetriever is set only after the view is attached to the layout.
        timelineCalendar = TimelineCalendar(layout.context, editable).also {
            it.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            layout.addView(it)
            it.dataRetriever = this
        }
    }

    override fun eventCallback(eventCallback: LoadCalendarCallback) {
        // The safe calls make this a no-op while the view or its endlessAdapter is still null, so
        // the callback is lost if this runs before initiateView.
        timelineCalendar?.endlessAdapter?.eventCallback = eventCallback
    }

    /**
     * The range covers the day of timeInMillis plus six more days. The end bound is a separate
     * PersianCalendar advanced by 6 on DAY_OF_MONTH, so a start on day D gives D through D+6,
     * which is seven days. Both bounds are formatted with yyyy/MM/dd.
     */
    override fun getCalendarItems(timeInMillis: Long, items: (List<CalendarItem>) -> Unit) {
        val startPersianDate = PersianCalendar(timeInMillis)
        val fromDate = format(startPersianDate.time, "yyyy/MM/dd")
        val endPersianDate = PersianCalendar(timeInMillis)
            .also {
                it.add(Calendar.DAY_OF_MONTH, 6)
            }
        val toDate = format(endPersianDate.time, "yyyy/MM/dd")
        // This is the same Karkard request that Overview sends; only the bounds differ.
        KarkardService().getKarkard(fromDate, toDate, object : ApiListener<GenericResponse<List<Karkard>>> {
            override fun onResponse(response: GenericResponse<List<Karkard>>) {
                val karkardModels = response.data
                // The mapping matches Overview.getCalendarItems except that each Taradod gets a
                // null date instead of its day's shamsiDate. shamsiDayNumber still requires
                // shamsiDate in yyyy/MM/dd form. A dailyRequest value other than null or empty,
                // daily_mission or daily_vacation throws inside onResponse, so items is not
                // invoked for that response.
                val calendarItems = karkardModels.map { karkard ->
                    CalendarItem(
                        miladiDate = karkard.miladiDate,
                        shamsiDate = karkard.shamsiDate,
                        shamsiDayNumber = PersianDateFormat().parse(karkard.shamsiDate, "yyyy/MM/dd").shDay,
                        shamsiDay = karkard.shamsiDay,
                        shiftStatus = ShiftStatus.convert(karkard.shiftStatus.value),
                        shiftTitle = karkard.shiftTitle,
                        shiftStart = karkard.shiftStart,
                        shiftEnd = karkard.shiftEnd,
                        dailyRequest = when (karkard.dailyRequest?.value ?: "") {
                            "" -> ir.nordetor.calendar.model.DailyRequest.NONE
                            "daily_mission" -> ir.nordetor.calendar.model.DailyRequest.MISSION
                            "daily_vacation" -> ir.nordetor.calendar.model.DailyRequest.VACATION
                            else -> throw Throwable("Not supported DailyRequest type.")
                        },
                        firstTaradod = karkard.firstTaradod,
                        lastTaradod = karkard.lastTaradod,
                        dailyRequestColor = karkard.dailyRequestColor,
                        dailyPresenceTime = karkard.dailyPresenceTime,
                        taradod = karkard.taradod.map { taradod ->
                            ir.nordetor.calendar.model.Taradod(
                                id = taradod.hourlyRequestId,
                                date = null,
                                from = taradod.from,
                                to = taradod.to,
                                status = TaradodStatus.convert(taradod.status?.value ?: ""),
                                caption = taradod.caption,
                                color = taradod.color
                            )
                        },
                        dailyAbsenceTime = karkard.dailyAbsenceTime,
                        taradodNaghes = karkard.taradodNaghes,
                        lastTaradodNaghes = karkard.lastTaradodNaghes
                    )
                }
                // items receives one CalendarItem per Karkard, in the order of response.data.
                items.invoke(calendarItems)
            }

            override fun onFailure(failure: Throwable) {
            }
        })
    }

    override fun getRequestItems(date: Date, items: (List<RequestItem>) -> Unit) {
    }
}
