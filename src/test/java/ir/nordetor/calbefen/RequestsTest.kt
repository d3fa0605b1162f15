package ir.nordetor.calbefen

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.taradod.hamkar.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tapadoo.alerter.Alert
import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import ir.nordetor.calbefen.data.AppSettingPreferences
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.ui.requests.RequestFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import saman.zamani.persiandate.PersianDate
import java.time.LocalDate

/**
 * The requests screen (RequestFragment) as the app reaches it: the main nav graph in a NavHostFragment,
 * navigated to with action_global_requestFragment, logged in with a user the server issued. The
 * other destinations (dashboard, request forms) are blank pages here: their classes belong to
 * other screens, and opening a row is checked on the NavController.
 */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == RequestFragment::class.java.name) RequestFragment() else Fragment()
            }
            super.onCreate(savedInstanceState)
            val host = NavHostFragment.create(R.xml.nav_graph_main)
            supportFragmentManager.beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow()
        }
    }

    private lateinit var user: User
    private lateinit var activity: Host
    private val nav get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    private val today = LocalDate.now().toString()

    @Before
    fun login() {
        Backend.server
        val mobile = "0912" + (1000000..9999999).random()
        val login = LoginService().service
        login.login(mobile).blockingFirst()
        user = login.confirm(mobile, Backend.server.codeFor(mobile)).blockingFirst().data
        CalbefenApp.setUser(user)
    }

    private fun call(method: String, route: String, vararg form: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder()
            .url(Backend.server.baseUrl() + "v2/EnteringSystem/Users/${user.userCode}/" + route)
            .header("Authorization", "Bearer ${user.accessToken}")
            .method(method, if (method == "GET") null else body).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun timeCorrection() = call("POST", "RequestTimeCorrection", "date" to today, "new_time" to "08:00")
    private fun dailyVacation() =
        call("POST", "RequestDailyVacation", "daily_request_dates" to today, "daily_request_type_id" to "1")

    /** The server's own list (business key to id). */
    private fun serverRequests(): Map<String, String> =
        call("GET", "UserRequest").getAsJsonObject("data").getAsJsonArray("records")
            .associate { it.asJsonObject["business_key"].asString to it.asJsonObject["id"].asString }

    private fun open(): RequestFragment {
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        nav.navigate(R.id.action_global_requestFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RequestFragment
    }

    private fun RequestFragment.list() = binding.containerRequests.rvData

    /** Waits for [count] rows and lays them out; returns the business keys shown. */
    private fun RequestFragment.rows(count: Int): List<String> {
        Backend.await { list().adapter!!.itemCount == count }
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 1920)
        return (0 until count).map { row(it).findViewById<TextView>(R.id.tv_request_id).text.toString().removePrefix("کد پیگیری نما: ") }
    }

    private fun RequestFragment.row(position: Int): View = list().findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun alert(): Alert? = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<Alert>().firstOrNull()
    }

    @Test
    fun listShowsTheServersRequests() {
        timeCorrection(); dailyVacation()
        val fragment = open()
        assertEquals(serverRequests().keys.toList(), fragment.rows(2))
        assertEquals(listOf("مرخصی روزانه", "اصلاح تردد"), (0..1).map { fragment.row(it).findViewById<TextView>(R.id.tv_request_type).text })
        // At the first row a pull starts a refresh (the check looks at the list, not its container).
        assertEquals(false, fragment.binding.swipeRefreshLayout.canChildScrollUp())
    }

    @Test
    fun typeFilterNarrowsTheList() {
        timeCorrection(); dailyVacation()
        val fragment = open()
        fragment.rows(2)
        fragment.binding.containerRequests.filterRequests.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.cb_time_correction).performClick()
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(listOf(serverRequests().keys.last()), fragment.rows(1))
        assertEquals("اصلاح تردد", fragment.row(0).findViewById<TextView>(R.id.tv_request_type).text)
    }

    @Test
    fun deleteRemovesTheRowAndTheServersRecord() {
        timeCorrection()
        val fragment = open()
        fragment.rows(1)
        fragment.row(0).click(R.id.tv_delete)
        texts(alert()!!).single { it.text == "حذف" }.performClick()
        Backend.await { fragment.list().adapter!!.itemCount == 0 && serverRequests().isEmpty() }
        Backend.await { texts(alert()!!).any { it.text == "درخواست با موفقیت حذف شد." } }
    }

    @Test
    fun tappingARowOpensItsForm() {
        timeCorrection()
        val fragment = open()
        val key = fragment.rows(1).single()
        fragment.row(0).click(R.id.layout_holder)
        assertEquals(R.id.timeCorrectionFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(serverRequests()[key], key, "PENDING"),
            listOf(args.getString("request_id"), args.getString("business_key"), args.getString("status")))
    }

    /** Finished requests can't be deleted; a request sent back for correction is offered for editing. */
    @Test
    fun statusDecidesDeleteAndEdit() {
        timeCorrection(); dailyVacation()
        val (vacation, correction) = serverRequests().values.toList()
        Backend.server.setRequestState(vacation, "3", "")
        Backend.server.setRequestState(correction, "2", "ساعت اشتباه است")
        val fragment = open()
        fragment.rows(2)
        val (approved, returned) = listOf(fragment.row(0), fragment.row(1))
        assertEquals(listOf(View.GONE, "مشاهده"), listOf(approved.findViewById<View>(R.id.tv_delete).visibility, approved.findViewById<TextView>(R.id.tv_edit).text))
        assertEquals(listOf(View.VISIBLE, "اصلاح"), listOf(returned.findViewById<View>(R.id.tv_delete).visibility, returned.findViewById<TextView>(R.id.tv_edit).text))
    }

    /** A delete the server refuses leaves the row and shows the server's reason. */
    @Test
    fun refusedDeleteKeepsTheRow() {
        timeCorrection()
        val fragment = open()
        fragment.rows(1)
        call("DELETE", "Request/" + serverRequests().values.single())
        fragment.row(0).click(R.id.tv_delete)
        texts(alert()!!).single { it.text == "حذف" }.performClick()
        Backend.await { alert()?.let { a -> texts(a).any { it.text == "درخواست یافت نشد" } } == true }
        assertEquals(1, fragment.list().adapter!!.itemCount)
    }

    /** Picking an end date reloads the list for the new range (a request made today drops out). */
    @Test
    fun pickingADateReloads() {
        timeCorrection()
        val fragment = open()
        fragment.rows(1)
        fragment.binding.containerRequests.etTo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("aTag") as MaterialDatePicker
        val content = picker.dialog!!.window!!.decorView
        val yesterday = PersianDate(System.currentTimeMillis() - 86_400_000)
        if (yesterday.shDay > PersianDate().shDay) texts(content).first { it.text == "›" }.performClick()
        val day = yesterday.shDay.toString().map { '۰' + (it - '0') }.joinToString("")
        texts(content).first { it.text == day }.performClick()
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fragment.rows(0)
        Backend.await { fragment.binding.cprEs.emptyState.visibility == View.VISIBLE }
    }

    /** Tab "کارپوشه": the server's cookie is set for the panel address, which is then loaded; full screen hides the tabs. */
    @Test
    fun webPanelTabLoadsThePanelWithItsCookie() {
        // The app settings as the main screen stores them from the server.
        AppSettingPreferences().setting = Gson().toJson(DashboardService().service.getAppSetting().blockingFirst().data)
        val panel = CalbefenApp.appSetting!!.panelAddress
        val fragment = open()
        fragment.binding.tabLayout.getTabAt(0)!!.select()
        val web = fragment.binding.containerNama.webView
        Backend.await { shadowOf(web).lastLoadedUrl == panel }
        assertTrue(CookieManager.getInstance().getCookie(panel).isNotBlank())
        fragment.binding.containerNama.btnFullScreen.performClick()
        assertEquals(View.GONE, fragment.binding.tabLayout.visibility)
    }
}
