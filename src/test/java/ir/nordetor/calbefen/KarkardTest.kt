/*
 * Tests the karkard screen against the replacement server. Each test follows the same order: it
 * logs in, seeds the server through `call` and `clock`, and only then calls `open`, which launches
 * the main activity and so fixes what the screen loads. The remaining helpers read the `main`
 * field that `open` sets. They pull the chart page, the dialog with tag "new" or the current
 * destination from it, so none of them work before `open`. `close` ends the activity and restores
 * the clock after every test.
 */
package ir.nordetor.calbefen

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.google.gson.JsonObject
import ir.nordetor.calbefen.ui.karkard.KarkardFragment
import ir.nordetor.calbefen.ui.requests.forms.dailyvacation.DailyVacationFragment
import ir.nordetor.calbefen.ui.requests.forms.hourlymission.HourlyMissionFragment
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.TimeCorrectionFragment
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker
import ir.nordetor.calbefen.ui.requests.forms.widgets.EnterExitTime
import ir.nordetor.calendar.ui.timeline.KarkardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * The karkard screen, opened by the main screen's bottom navigation, against the replacement server:
 * the weekly timeline's chart page and its bar taps, the monthly overview's days and day sheet, and the colour legend.
 */
@RunWith(RobolectricTestRunner::class)
class KarkardTest {
    /**
     * Assigned only in `open`. Any helper reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var main: MainActivity

    @After
    fun close() {
        // Ends the activity first, then resets the server clock, so a test's fixed time cannot
        // leak into the next test.
        closeMain()
        resetClock()
    }

    /** The server's karkard days from [from] on, [days] of them. */
    private fun karkard(from: LocalDate, days: Long) =
        call("GET", "v2/EnteringSystem/Users/{uc}/Karkard?start_date=$from&end_date=${from.plusDays(days - 1)}")["data"].asJsonArray.map { it.asJsonObject }

    /**
     * Picks the first day whose `shift_status` is the string "10". It throws
     * `NoSuchElementException` when no day matches.
     */
    private fun firstWorkingDay(days: List<JsonObject>) = days.first { it["shift_status"].asString == "10" }

    /**
     * The first working day of this week (Saturday to Friday) with a check-in at 08:30 and a
     * check-out at 12:00; the server's clock stays at 23:00 of that day.
     */
    private fun attendedDay(): LocalDate {
        // `previousOrSame` keeps Saturday itself; from a Tuesday it steps back three days.
        val saturday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
        // With seven days the request's `end_date` is Saturday plus six, the Friday.
        val day = LocalDate.parse(firstWorkingDay(karkard(saturday, 7))["miladi_date"].asString)
        // Each pass sets the clock before posting an entering. The order yields the 08:30
        // check-in, then the 12:00 check-out.
        for ((hour, minute) in listOf(8 to 30, 12 to 0)) clock(day, hour, minute).also { call("POST", "v3/EnteringSystem/Users/{uc}/Entering") }
        clock(day, 23, 0)
        return day
    }

    /** The main screen, on the karkard screen with the tab [tab] (0 the week, 1 the month). */
    private fun open(tab: Int = 1): KarkardFragment {
        // A new activity on each call replaces `main`. Tab 1 selects nothing, so the month relies
        // on being the tab shown first.
        main = launchMain()
        return (main.openArea(R.id.karkardFragment) as KarkardFragment).also {
            if (tab == 0) it.binding!!.tabLayout.getTabAt(0)!!.select()
            idle()
        }
    }

    /** The chart page the week's KarkardView loaded, once it has loaded one. */
    private fun chartPage(): Pair<WebView, String> {
        // `findViewById` may return null before the view exists. Any page without "var dataSource"
        // is not the chart yet, so `await` keeps polling.
        val web = await { main.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("var dataSource") == true } }
        return web to shadowOf(web).lastLoadDataWithBaseURL.data
    }

    /**
     * The cast throws if no fragment with tag "new" is shown.
     */
    private fun dialog() = main.supportFragmentManager.findFragmentByTag("new") as DialogFragment

    /**
     * Only the `CardView` children of `ll_days` are day cells. Any other views in that row are
     * dropped.
     */
    private fun cells(root: View) = views(root.findViewById(R.id.ll_days)).filterIsInstance<CardView>()

    private fun destination() = main.navController!!.currentDestination!!.id

    @Test
    fun weeklyTimelineDrawsABarPerDayWithTheServersTimes() {
        login("09124440001")
        val day = attendedDay()
        // a daily mission over the rest of the week: its working days' bars are the shift in the mission's colour
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestDailyMission", "exit_from_the_origin" to "${day.plusDays(1)} 07:00:00",
            "login_to_the_origin" to "${day.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))} 18:00:00", "city_id" to "301")
        open(tab = 0)

        val (_, html) = chartPage()
        // One "day: \"" entry per day of the Saturday-to-Friday week.
        assertEquals(7, Regex("day: \"").findAll(html).count())
        val shamsi = PersianDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        // The Shamsi date is zero-padded to match the page; month 1 and day 5 give ".../01/05".
        val date = "%04d/%02d/%02d".format(shamsi.shYear, shamsi.shMonth, shamsi.shDay)
        // The attended part is present and the rest of the 08:00–16:00 shift is absent. Passing
        // `html` as the message prints the page on failure.
        assertTrue(html, html.contains("date: \"$date\", from: \"08:30\", to: \"12:00\", daily_status: \"\", taradod_status: \"present\""))
        assertTrue(html.contains("date: \"$date\", from: \"12:00\", to: \"16:00\", daily_status: \"\", taradod_status: \"absent\""))
        assertTrue(html.contains("from: \"08:00\", to: \"16:00\", daily_status: \"daily_mission\", taradod_status: \"not_in_shift\""))
        assertTrue(html.contains("color: \"#3F51B5\"")) // the legend's daily mission colour
        // the page's scripts, styles and font are the app's assets
        for (asset in Regex("file:///android_asset/([\\w.]+)").findAll(html).map { it.groupValues[1] }.toSet())
            main.assets.open(asset).close()
    }

    @Test
    fun tappingAnAbsentBarLeadsToTheHourlyMissionFormWithTheAbsence() {
        login("09124440002")
        attendedDay()
        open(tab = 0)
        // The regex takes the first absent bar. Its four groups become id, date, from and to.
        val (webView, html) = chartPage()
        val (id, date, from, to) = Regex("id: \"([^\"]+)\", date: \"([^\"]+)\", from: \"([^\"]+)\", to: \"([^\"]+)\", daily_status: \"\", taradod_status: \"absent\"")
            .find(html)!!.destructured

        // what app.js calls on a tap
        (shadowOf(webView).getJavascriptInterface("Android") as KarkardView.WebAppInterface).onBarClicked(id, "", "absent", date, from, to)
        idle()
        // Chooses the hourly mission option in the dialog the tap opened.
        tap(dialog().requireView(), main.getString(R.string.request_hourly_mission))

        assertEquals(R.id.hourlyMissionFragment, destination())
        val form = (main.current() as HourlyMissionFragment).requireView()
        val times = form.findViewById<EnterExitTime>(R.id.enter_exit_time)
        // The form arrives pre-filled with the bar's date and its absent span.
        assertEquals(listOf(date, from, to), listOf(form.findViewById<DateTimePicker>(R.id.et_date).date, times.enterTime, times.exitTime))
    }

    @Test
    fun monthlyOverviewShowsTheMonthsDaysAndADaysRequests() {
        login("09124440003")
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestDailyVacation", "daily_request_type_id" to "1", "daily_request_dates" to "${LocalDate.now()}")
        // The fresh user's only request is the vacation just posted, so it is at index 0.
        val key = requests()[0].asJsonObject["business_key"].asString
        val screen = open().requireView()

        val today = PersianDate()
        val cells = await { cells(screen).ifEmpty { null } }
        // The cells run in order from 1 to the month's length, and the first text of each is its
        // day number.
        assertEquals((1..today.monthDays).map { it.toString() }, cells.map { texts(it).first() })

        // Cells are zero-based, so day 12 is at index 11.
        cells[today.shDay - 1].performClick()
        val requests = screen.findViewById<LinearLayout>(R.id.ll_request_details)
        await { requests.childCount > 0 }
        assertEquals(listOf("مرخصی روزانه (در انتظار بررسی)"), texts(requests))

        requests.getChildAt(0).performClick()
        assertEquals(R.id.dailyVacationFragment, destination())
        val form = main.current() as DailyVacationFragment
        // pending: the request as the server has it (day, type, tracking code), read-only
        val shown = await { texts(form.requireView()).takeIf { PersianDateFormat.format(today, "Y/m/d") in it } }
        assertTrue(shown.toString(), shown.map { it.trim() }.containsAll(listOf("استحقاقی", "کد پیگیری نما: $key")))
        // A hidden continue button is what makes the form read-only.
        assertFalse(form.requireView().findViewById<View>(R.id.btn_continue).isShown)
    }

    @Test
    fun lastMonthsDayWithAMissingExitListsItsAbsenceAndLeadsToATimeCorrection() {
        login("09124440004")
        // Day 1 of this month, minus one day, is last month's final day; setting day 1 again gives
        // last month's first day.
        val lastMonth = PersianDate().apply { shDay = 1 }.addDay(-1).apply { shDay = 1 }
        val day = firstWorkingDay(karkard(LocalDate.ofInstant(lastMonth.toDate().toInstant(), ZoneId.systemDefault()), lastMonth.monthDays.toLong()))
        // A single entering at 09:00 leaves an entry without an exit. The clock is reset before
        // `open` so the screen starts on the real month.
        clock(LocalDate.parse(day["miladi_date"].asString), 9, 0)
        call("POST", "v3/EnteringSystem/Users/{uc}/Entering")
        resetClock()
        val screen = open().requireView()

        // the right arrow goes one month back
        screen.findViewById<View>(R.id.img_right).performClick()
        // Advances the main looper two seconds so the delayed work of the month switch runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val list = views(screen).filterIsInstance<RecyclerView>().first()
        val month = Int.MAX_VALUE / 2 + 1 // the list's page a month back
        // The view holder is null until that page is bound, so `await` retries.
        val cells = await { list.findViewHolderForAdapterPosition(month)?.let { cells(it.itemView) }?.ifEmpty { null } }
        assertEquals(lastMonth.monthDays, cells.size)
        val shamsi = day["shamsi_date"].asString
        // The last two characters are the day, so "…/07" selects index 6.
        cells[shamsi.takeLast(2).toInt() - 1].performClick()
        val rows = list.findViewHolderForAdapterPosition(month)!!.itemView.findViewById<LinearLayout>(R.id.ll_karkard_details)
        assertEquals(listOf("08:00 الی 09:00 (غیبت)", "ثبت درخواست", "تردد ناقص. ورود بدون خروج: 09:00", "اصلاح ورود و خروج"), texts(rows))

        // The second row is the incomplete entry, and its edit button leads to the time correction
        // form.
        rows.getChildAt(1).findViewById<View>(R.id.btn_karkard_type_edit).performClick()
        assertEquals(R.id.timeCorrectionFragment, destination())
        // the day's times to correct: its entry without an exit
        val form = (main.current() as TimeCorrectionFragment).requireView()
        // Laying out the window first lets the form's views report their texts.
        val shown = await { layout(main.window.decorView); texts(form).takeIf { "09:00" in it } }
        // The form holds the date, the two labels, the 09:00 entry and an empty exit.
        assertEquals(listOf(shamsi, "ورود", "خروج", "09:00", ""), shown.take(5))
    }

    @Test
    fun theLegendListsTheServersColoursOnTheWeeklyTab() {
        login("09124440005")
        open(tab = 0)
        main.binding!!.llHint.root.performClick() // the toolbar's hint
        idle()
        val list = dialog().requireView().findViewById<RecyclerView>(R.id.rv_colors)
        await { list.adapter!!.itemCount > 0 }
        val colours = call("GET", "v1/EnteringSystem/KarkardColors")["data"].asJsonArray.map { it.asJsonObject["title"].asString }
        // The legend must match the server's colour titles in the same order.
        assertEquals(colours, texts(list))
    }
}
