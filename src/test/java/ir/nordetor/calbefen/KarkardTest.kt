package ir.nordetor.calbefen

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.ui.karkard.KarkardFragment
import ir.nordetor.calendar.ui.timeline.KarkardView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import saman.zamani.persiandate.PersianDate
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * The karkard screen as the app's navigation opens it (the main graph's global action), for a
 * user the server issued, against the replacement server: the weekly timeline's chart page and its
 * bar taps, the monthly overview's days and day sheet, and the colour legend.
 */
@RunWith(RobolectricTestRunner::class)
class KarkardTest {

    /** The app's theme and a NavHostFragment on the main graph; the other screens stand as plain fragments. */
    class Host : AppCompatActivity() {
        val nav get() = (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == KarkardFragment::class.java.name) KarkardFragment() else Fragment()
            }
            super.onCreate(savedInstanceState)
            val host = NavHostFragment.create(R.xml.nav_graph_main)
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }

    class HintListener {
        var action: (() -> Unit)? = null

        @Subscribe
        fun on(event: Events.ShowHintActionBarEvent) {
            action = event.action
        }
    }

    private val http = OkHttpClient()

    private fun call(method: String, path: String, form: Map<String, String> = emptyMap(), token: String? = null): JsonElement {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(Backend.server.baseUrl() + path).method(method, if (method == "GET") null else body)
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
    }

    private fun login(mobile: String): User {
        call("POST", "v1/Users/$mobile/RequestRegisterUser")
        val data = call("POST", "v1/Users/$mobile/RegisterUser", mapOf("confirm_code" to Backend.server.codeFor(mobile)))
        return Gson().fromJson(data, User::class.java).also { CalbefenApp.setUser(it) }
    }

    private fun clockAt(day: LocalDate, time: String) =
        Clock.fixed(day.atTime(java.time.LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())

    /**
     * The first working day of this week (Saturday to Friday) with a check-in at 08:30 and a
     * check-out at 12:00; the server's clock stays at 23:00 of that day.
     */
    private fun attendedDay(user: User): LocalDate {
        Backend.server.setClock(Clock.systemDefaultZone())
        val saturday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
        val week = call("GET", "v2/EnteringSystem/Users/${user.userCode}/Karkard?start_date=$saturday&end_date=${saturday.plusDays(6)}", token = user.accessToken)
        val day = LocalDate.parse(week.asJsonArray.first { it.asJsonObject["shift_status"].asString == "10" }.asJsonObject["miladi_date"].asString)
        for (time in listOf("08:30", "12:00")) {
            Backend.server.setClock(clockAt(day, time))
            call("POST", "v3/EnteringSystem/Users/${user.userCode}/Entering", token = user.accessToken)
        }
        Backend.server.setClock(clockAt(day, "23:00"))
        return day
    }

    private fun openKarkard(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.nav.navigate(R.id.action_global_karkardFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    private fun selectTab(host: Host, position: Int) {
        host.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The chart page the week's KarkardView loaded, once it has loaded one. */
    private fun chartPage(host: Host): Pair<WebView, String> {
        var webView: WebView? = null
        Backend.await {
            webView = host.findViewById(R.id.web_view)
            webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("var dataSource") } == true
        }
        return webView!! to shadowOf(webView).lastLoadDataWithBaseURL.data
    }

    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList()

    private fun texts(root: View) = views(root, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    private fun dialog(host: Host) = host.supportFragmentManager.findFragmentByTag("new") as DialogFragment

    @Test
    fun weeklyTimelineDrawsABarPerDayWithTheServersTimes() {
        val user = login("09120000011")
        val day = attendedDay(user)
        // a daily mission over the rest of the week: its working days' bars are the shift in the mission's colour
        call("POST", "v2/EnteringSystem/Users/${user.userCode}/RequestDailyMission", mapOf("exit_from_the_origin" to "${day.plusDays(1)} 07:00:00",
            "login_to_the_origin" to "${day.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))} 18:00:00", "city_id" to "301"), user.accessToken)
        val host = openKarkard()
        selectTab(host, 0)

        val (_, html) = chartPage(host)
        assertEquals(7, Regex("day: \"").findAll(html).count())
        val shamsi = PersianDate(java.util.Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        val date = "%04d/%02d/%02d".format(shamsi.shYear, shamsi.shMonth, shamsi.shDay)
        assertTrue(html, html.contains("date: \"$date\", from: \"08:30\", to: \"12:00\", daily_status: \"\", taradod_status: \"present\""))
        assertTrue(html.contains("date: \"$date\", from: \"12:00\", to: \"16:00\", daily_status: \"\", taradod_status: \"absent\""))
        assertTrue(html.contains("from: \"08:00\", to: \"16:00\", daily_status: \"daily_mission\", taradod_status: \"not_in_shift\""))
        assertTrue(html.contains("color: \"#3F51B5\"")) // the legend's daily mission colour
        // the page's scripts, styles and font are the app's assets
        for (asset in Regex("file:///android_asset/([\\w.]+)").findAll(html).map { it.groupValues[1] }.toSet())
            host.assets.open(asset).close()
    }

    @Test
    fun tappingAnAbsentBarLeadsToTheHourlyMissionFormWithTheAbsence() {
        val user = login("09120000012")
        attendedDay(user)
        val host = openKarkard()
        selectTab(host, 0)
        val (webView, html) = chartPage(host)
        val (id, date, from, to) = Regex("id: \"([^\"]+)\", date: \"([^\"]+)\", from: \"([^\"]+)\", to: \"([^\"]+)\", daily_status: \"\", taradod_status: \"absent\"")
            .find(html)!!.destructured

        // what app.js calls on a tap
        (shadowOf(webView).getJavascriptInterface("Android") as KarkardView.WebAppInterface)
            .onBarClicked(id, "", "absent", date, from, to)
        shadowOf(Looper.getMainLooper()).idle()
        val choices = dialog(host).requireView()
        views(choices, TextView::class.java).first { it.text == host.getString(R.string.request_hourly_mission) }
            .let { it.parent as View }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.hourlyMissionFragment, host.nav.currentDestination!!.id)
        val args = host.nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(id, date, from, to), listOf("id", "date", "from", "to").map { args.getString(it) })
    }

    @Test
    fun monthlyOverviewShowsTheMonthsDaysAndADaysRequests() {
        val user = login("09120000013")
        Backend.server.setClock(Clock.systemDefaultZone())
        call("POST", "v2/EnteringSystem/Users/${user.userCode}/RequestDailyVacation",
            mapOf("daily_request_type_id" to "1", "daily_request_dates" to LocalDate.now().toString()), user.accessToken)
        val host = openKarkard()

        val today = PersianDate()
        lateinit var cells: List<CardView>
        Backend.await {
            cells = views(host.findViewById<LinearLayout>(R.id.ll_days), CardView::class.java)
            cells.isNotEmpty()
        }
        assertEquals((1..today.monthDays).map { it.toString() }, cells.map { texts(it).first() })

        cells[today.shDay - 1].performClick()
        val requests = host.findViewById<LinearLayout>(R.id.ll_request_details)
        Backend.await { requests.childCount > 0 }
        assertEquals(listOf("مرخصی روزانه (در انتظار بررسی)"), texts(requests))

        requests.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dailyVacationFragment, host.nav.currentDestination!!.id)
        assertEquals("PENDING", host.nav.currentBackStackEntry!!.arguments!!.getString("status"))
    }

    @Test
    fun lastMonthsDayWithAMissingExitListsItsAbsenceAndLeadsToATimeCorrection() {
        val user = login("09120000015")
        Backend.server.setClock(Clock.systemDefaultZone())
        val lastMonth = PersianDate().apply { shDay = 1 }.addDay(-1).apply { shDay = 1 }
        val from = LocalDate.ofInstant(lastMonth.toDate().toInstant(), ZoneId.systemDefault())
        val days = call("GET", "v2/EnteringSystem/Users/${user.userCode}/Karkard?start_date=$from&end_date=${from.plusDays(lastMonth.monthDays - 1L)}", token = user.accessToken)
        val day = days.asJsonArray.map { it.asJsonObject }.first { it["shift_status"].asString == "10" }
        Backend.server.setClock(clockAt(LocalDate.parse(day["miladi_date"].asString), "09:00"))
        call("POST", "v3/EnteringSystem/Users/${user.userCode}/Entering", token = user.accessToken)
        Backend.server.setClock(Clock.systemDefaultZone())
        val host = openKarkard()

        // the right arrow goes one month back
        host.findViewById<View>(R.id.img_right).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val list = views(host.window.decorView, RecyclerView::class.java).first()
        lateinit var cells: List<CardView>
        Backend.await {
            val page = list.findViewHolderForAdapterPosition(Int.MAX_VALUE / 2 + 1)?.itemView
            cells = page?.let { views(it.findViewById(R.id.ll_days), CardView::class.java) }.orEmpty()
            cells.isNotEmpty()
        }
        assertEquals(lastMonth.monthDays, cells.size)
        val shamsi = day["shamsi_date"].asString
        cells[shamsi.takeLast(2).toInt() - 1].performClick()
        val rows = list.findViewHolderForAdapterPosition(Int.MAX_VALUE / 2 + 1)!!.itemView.findViewById<LinearLayout>(R.id.ll_karkard_details)
        assertEquals(listOf("08:00 الی 09:00 (غیبت)", "ثبت درخواست", "تردد ناقص. ورود بدون خروج: 09:00", "اصلاح ورود و خروج"), texts(rows))

        rows.getChildAt(1).findViewById<View>(R.id.btn_karkard_type_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.timeCorrectionFragment, host.nav.currentDestination!!.id)
        assertEquals(shamsi, host.nav.currentBackStackEntry!!.arguments!!.getString("date"))
    }

    @Test
    fun theLegendListsTheServersColoursOnTheWeeklyTab() {
        login("09120000014")
        val hint = HintListener().also { EventBus.getDefault().register(it) }
        try {
            val host = openKarkard()
            selectTab(host, 0)
            hint.action!!()
            shadowOf(Looper.getMainLooper()).idle()
            val list = dialog(host).requireView().findViewById<RecyclerView>(R.id.rv_colors)
            Backend.await { list.adapter!!.itemCount > 0 }
            val colours = call("GET", "v1/EnteringSystem/KarkardColors").asJsonArray.map { it.asJsonObject["title"].asString }
            assertEquals(colours, texts(list))
        } finally {
            EventBus.getDefault().unregister(hint)
        }
    }
}
