/*
 * Builds an OverviewCalendar inside a given LinearLayout and acts as its data source, turning the
 * server's Karkard records and the user's requests into the calendar library's models.
 * initiateView must run first: it creates the view, fills the layout with it and registers this
 * object as dataRetriever, after which the view can call getCalendarItems and getRequestItems.
 * eventCallback reaches the view's endlessAdapter only through the overviewCalendar field that
 * initiateView assigns, so calling it earlier has no effect. Both data methods fetch
 * asynchronously and hand results back by invoking their items lambda from the ApiListener's
 * onResponse.
 */
package ir.nordetor.calbefen.ui.karkard.calendar

import android.widget.LinearLayout
import ir.nordetor.calendar.IDataRetriever
import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.model.RequestItem
import ir.nordetor.calendar.model.ShiftStatus
import ir.nordetor.calendar.model.TaradodStatus
import ir.nordetor.calendar.ui.overview.OverviewCalendar
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.Karkard
import ir.nordetor.calbefen.data.model.RequestResponse
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.karkard.KarkardService
import ir.nordetor.calbefen.ui.karkard.LoadCalendarCallback
import ir.nordetor.calbefen.ui.requests.RequestService
import ir.nordetor.calbefen.util.format
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.util.Date

class Overview : ICalendar, IDataRetriever {
    var overviewCalendar: OverviewCalendar? = null

    override fun initiateView(layout: LinearLayout, editable: Boolean) {
        // dataRetriever is set only after the view is attached to the layout.
        overviewCalendar = OverviewCalendar(layout.context, editable).also {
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
        // The safe calls skip the assignment when the view or its endlessAdapter is still null, so
        // the callback is silently dropped in that case.
        overviewCalendar?.endlessAdapter?.eventCallback = eventCallback
    }

    /**
     * Requests every Karkard in the Persian month that contains timeInMillis. The two bounds come
     * from separate PersianDate instances so that changing the day on one cannot move the other:
     * shDay = 1 gives the first day and shDay = monthDays the last, so a 30-day month yields days
     * 1 and 30. Both bounds are then passed through format.
     */
    override fun getCalendarItems(timeInMillis: Long, items: (List<CalendarItem>) -> Unit) {
        val startPersianDate = PersianDate(timeInMillis)
            .also {
                it.shDay = 1
            }
        val fromDate = format(startPersianDate.toDate(), "yyyy/MM/dd")
        val endPersianDate = PersianDate(timeInMillis)
            .also {
                it.shDay = it.monthDays
            }
        val toDate = format(endPersianDate.toDate(), "yyyy/MM/dd")
        // The result arrives later in onResponse, and items is invoked there and nowhere else in
        // this method.
        KarkardService().getKarkard(fromDate, toDate, object : ApiListener<GenericResponse<List<Karkard>>> {
            override fun onResponse(response: GenericResponse<List<Karkard>>) {
                // Any dailyRequest value other than null or empty, daily_mission or daily_vacation
                // throws a Throwable inside onResponse, so items is never invoked for that
                // response. Each Taradod takes its day's shamsiDate as its date.
                val karkardModels = response.data
                // Every Karkard becomes one CalendarItem. shamsiDayNumber is the day-of-month parsed
                // from shamsiDate, so shamsiDate must be in yyyy/MM/dd form.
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
                                date = karkard.shamsiDate,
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

    /**
     * Fetches the requests for the single day given by date, passing the same yyyy-MM-dd string as
     * both ends of the range; this uses dashes, unlike the slashes sent for Karkard.
     * CalbefenApp.user and its userCode must be non-null, or the !! throws before any request is
     * sent.
     */
    override fun getRequestItems(date: Date, items: (List<RequestItem>) -> Unit) {
        val requestService = RequestService()
        requestService.enqueue(
            requestService.service.getUserRequestsForDate(
                CalbefenApp.user?.userCode!!,
                format(date, "yyyy-MM-dd"),
                format(date, "yyyy-MM-dd")
            ),
            object : ApiListener<GenericResponse<RequestResponse>> {
                override fun onResponse(response: GenericResponse<RequestResponse>) {
                    val requestResponse = response.data
                    // type falls back to an empty string when absent, and status is remapped
                    // through Status.getRealStatusFromAppSettings and stored by its name, so the
                    // calendar receives plain strings rather than the app's own types.
                    val itemList = requestResponse.records.map {
                        ir.nordetor.calendar.model.RequestItem(
                            id = it.id,
                            businessKey = it.businessKey,
                            date = it.date,
                            dates = it.dates,
                            type = it.type?.name ?: "",
                            typeName = it.typeName,
                            status = Status.getRealStatusFromAppSettings(it.status).name,
                            statusName = it.statusName
                        )
                    }
                    // items receives one RequestItem per record, in the order of
                    // requestResponse.records.
                    items.invoke(itemList)
                }

                override fun onFailure(failure: Throwable) {
                }
            })
    }
}
