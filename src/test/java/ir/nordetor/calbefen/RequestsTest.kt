package ir.nordetor.calbefen

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import app.taradod.hamkar.R
import com.tapadoo.alerter.Alert
import ir.nordetor.calbefen.data.UserPreferences
import ir.nordetor.calbefen.ui.requests.RequestFragment
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.TimeCorrectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import java.time.Duration
import java.time.LocalDate

/** The requests screen, opened by the main screen's bottom navigation, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    private lateinit var main: MainActivity

    @After
    fun close() = closeMain()

    private fun timeCorrection(day: LocalDate = LocalDate.now()) =
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestTimeCorrection", "date" to "$day", "new_time" to "08:00")
    private fun dailyVacation() =
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestDailyVacation", "daily_request_dates" to "${LocalDate.now()}", "daily_request_type_id" to "1")

    /** The server's own list, newest first (business key to id). */
    private fun serverRequests() = requests().associate { it.asJsonObject["business_key"].asString to it.asJsonObject["id"].asString }

    private fun open(): RequestFragment {
        main = launchMain()
        return main.openArea(R.id.requestFragment) as RequestFragment
    }

    private fun RequestFragment.list() = binding.containerRequests.rvData

    /** Waits for [count] rows and lays them out; returns the business keys shown. */
    private fun RequestFragment.rows(count: Int): List<String> {
        Backend.await { list().adapter!!.itemCount == count }
        layout(list())
        return (0 until count).map { row(it).findViewById<TextView>(R.id.tv_request_id).text.toString().removePrefix("کد پیگیری نما: ") }
    }

    private fun RequestFragment.row(position: Int): View = list().findViewHolderForAdapterPosition(position)!!.itemView

    private fun alerts() = views(main.window.decorView).filterIsInstance<Alert>()

    private fun alertSays(text: String) = alerts().any { alert -> textViews(alert).any { it.text.toString() == text } }

    /** Taps the row's delete and confirms it in the alert. */
    private fun RequestFragment.delete(position: Int) {
        row(position).findViewById<View>(R.id.tv_delete).performClick()
        tap(alerts().single(), "حذف")
    }

    @Test
    fun listShowsTheServersRequests() {
        login("09123330001")
        timeCorrection(); dailyVacation()
        val fragment = open()
        assertEquals(serverRequests().keys.toList(), fragment.rows(2))
        assertEquals(listOf("مرخصی روزانه", "اصلاح تردد"), (0..1).map { fragment.row(it).findViewById<TextView>(R.id.tv_request_type).text })
        // At the first row a pull starts a refresh (the check looks at the list, not its container).
        assertEquals(false, fragment.binding.swipeRefreshLayout.canChildScrollUp())
    }

    @Test
    fun typeFilterNarrowsTheList() {
        login("09123330002")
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

    /** A delete takes the row and the server's record; one the server refuses keeps the row and shows the server's reason. */
    @Test
    fun deleteRemovesTheRowAndTheServersRecord() {
        login("09123330003")
        timeCorrection(); dailyVacation()
        val fragment = open()
        val correction = fragment.rows(2)[1]
        fragment.delete(0)
        await { alertSays("درخواست با موفقیت حذف شد.") }
        assertEquals(listOf(correction), fragment.rows(1))
        assertEquals(listOf(correction), serverRequests().keys.toList())

        // the other request is gone from the server meanwhile
        call("DELETE", "v2/EnteringSystem/Users/{uc}/Request/" + serverRequests().values.single())
        fragment.delete(0)
        await { alertSays("درخواست یافت نشد") }
        assertEquals(listOf(correction), fragment.rows(1))
    }

    /** A pending request's row opens its form read-only, with the request's day and time. */
    @Test
    fun tappingARowOpensItsForm() {
        login("09123330004")
        timeCorrection(LocalDate.now().minusDays(1))
        val fragment = open()
        fragment.rows(1)
        fragment.row(0).findViewById<View>(R.id.layout_holder).performClick()
        val form = main.current() as TimeCorrectionFragment
        assertEquals(R.id.timeCorrectionFragment, main.navController!!.currentDestination!!.id)
        val shown = await { layout(main.window.decorView); texts(form.requireView()).takeIf { "08:00" in it } }
        assertEquals(PersianDateFormat.format(PersianDate().addDay(-1), "Y/m/d"), shown[0])
        assertFalse(form.requireView().findViewById<View>(R.id.btn_continue).isShown)
    }

    /** Finished requests can't be deleted; a request sent back for correction is offered for editing. */
    @Test
    fun statusDecidesDeleteAndEdit() {
        login("09123330005")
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

    /** Picking yesterday as the end reloads the list for the new range: a request made today drops out. */
    @Test
    fun pickingADateReloads() {
        login("09123330006")
        timeCorrection()
        val fragment = open()
        fragment.rows(1)
        val yesterday = PersianDate().addDay(-1)
        main.pickDate(fragment.binding.containerRequests.etTo, yesterday)
        assertEquals(PersianDateFormat.format(yesterday, "Y/m/d"), fragment.binding.containerRequests.etTo.text.toString())
        assertEquals(emptyList<String>(), fragment.rows(0))
        await { fragment.binding.cprEs.emptyState.isShown }
    }

    /** Tab "کارپوشه": the server's cookie is set for the panel address, which is then loaded; full screen hides the tabs. */
    @Test
    fun webPanelTabLoadsThePanelWithItsCookie() {
        login("09123330007")
        val fragment = open()
        val panel = await { CalbefenApp.appSetting?.panelAddress } // the main screen stores the server's settings
        fragment.binding.tabLayout.getTabAt(0)!!.select()
        val web = fragment.binding.containerNama.webView
        await { shadowOf(web).lastLoadedUrl == panel }
        assertTrue(CookieManager.getInstance().getCookie(panel).isNotBlank())
        fragment.binding.containerNama.btnFullScreen.performClick()
        assertEquals(View.GONE, fragment.binding.tabLayout.visibility)
    }

    /** The tour's prompt on screen, by its title; null when none shows. */
    private fun prompt() = views(main.window.decorView).filterIsInstance<MaterialTapTargetPrompt.PromptView>()
        .firstOrNull()?.let { it to it.promptOptions.primaryText.toString() }

    @Test
    fun introAskedOnAFreshInstallToursTheRequestsScreenPromptByPrompt() {
        login("09123330008")
        main = launchMain()
        // the first screen asks; "بله" stores the consent
        tap(await { alerts().firstOrNull() }, main.getString(R.string.yes))
        assertEquals(true, UserPreferences().introConsent)
        main.openArea(R.id.requestFragment)
        val (first, title) = await { prompt() }
        assertEquals(main.getString(R.string.intro_request_dates_title), title)
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(main.getString(R.string.intro_request_rv_title), await { prompt()?.second?.takeIf { it != title } })
    }

    @Test
    fun introRefusedShowsNoTour() {
        login("09123330009")
        main = launchMain()
        val asked = await { alerts().firstOrNull() }
        tap(asked, main.getString(R.string.no))
        assertEquals(false, UserPreferences().introNeedShow)
        main.openArea(R.id.requestFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, prompt())
        assertTrue(alerts().all { it === asked })
    }
}
