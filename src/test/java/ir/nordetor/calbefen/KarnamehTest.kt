package ir.nordetor.calbefen

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.taradod.hamkar.R
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.karnameh.KarnamehFragment
import ir.nordetor.calbefen.ui.login.LoginService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/** The monthly report (karnameh) screen, reached through the main nav graph, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class KarnamehTest {

    @Test
    fun defaultAndPickedRangeAcrossTheNewYearShowTheServersTotals() {
        val user = login("09120000013")
        fun post(path: String, vararg form: Pair<String, String>) = OkHttpClient().newCall(
            Request.Builder().url(Backend.server.baseUrl() + path.replace("{uc}", user.userCode))
                .header("Authorization", "Bearer " + user.accessToken)
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().use { check(it.isSuccessful) { it.body!!.string() } }
        val entering = "v3/EnteringSystem/Users/{uc}/Entering"
        val (sunday, yesterday) = LocalDate.of(2024, 12, 29) to LocalDate.now().minusDays(1)
        fun clock(day: LocalDate, hour: Int, minute: Int) = Backend.server.setClock(
            Clock.fixed(day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()))
        try { // attendance 08:00-12:30 on Sun 2024-12-29 and 08:00-10:00 yesterday; a leave on Tue 2024-12-31
            clock(sunday, 8, 0); post(entering)
            clock(sunday, 12, 30); post(entering)
            post("v2/EnteringSystem/Users/{uc}/RequestDailyVacation", "daily_request_type_id" to "1", "daily_request_dates" to "2024-12-31")
            clock(yesterday, 8, 0); post(entering)
            clock(yesterday, 10, 0); post(entering)
        } finally {
            Backend.server.setClock(Clock.systemDefaultZone())
        }

        val fragment = open()
        val b = fragment.binding
        fragment.onRefresh() // pull to refresh: the default range ends yesterday
        Backend.await { b.tvKarkardHazerHour.text.toString() == "02:00 ساعت" }
        assertEquals("1 روز", b.tvKarkardHazerDay.text.toString())

        fragment.fromDate = at(sunday) // the day the picker opens on and confirms
        confirmPicker(b.etFrom)
        assertEquals("1403/10/09", b.etFrom.text.toString())
        fragment.toDate = at(LocalDate.of(2025, 1, 2))
        confirmPicker(b.etTo)
        assertEquals("1403/10/13", b.etTo.text.toString())
        Backend.await { b.tvKarkardHazerHour.text.toString() == "04:30 ساعت" }
        assertEquals("1 روز", b.tvKarkardHazerDay.text.toString())
        assertEquals("1 روز و 00:00 ساعت", b.tvMorakhasiEstehghaghiDay.text.toString())
        assertEquals("1 روز", b.tvMajmooMorakhasiDay.text.toString())
        assertEquals("3 روز", b.tvKarkardKasrekarValue.text.toString()) // Mon, Wed, Thu absent
    }

    @Test
    fun startAfterEndOrEndBeforeStartIsRefusedAndNotShown() {
        val fragment = open()
        val b = fragment.binding
        val (from, to) = b.etFrom.text.toString() to b.etTo.text.toString()
        val refused = fragment.getString(R.string.request_start_date_passed_end_date)

        fragment.fromDate = PersianDate() // today, after the default end (yesterday)
        confirmPicker(b.etFrom)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(from, b.etFrom.text.toString())

        ShadowToast.reset()
        fragment.toDate = PersianDate(b.etFrom.tag as Long).addDay(-1)
        confirmPicker(b.etTo)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(to, b.etTo.text.toString())
    }

    private fun at(day: LocalDate) = PersianDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())

    /** Logs in through the server as the login screens do, and stores the user as they do. */
    private fun login(mobile: String): User {
        Backend.server
        val service = LoginService()
        var user: User? = null
        service.enqueue(service.service.login(mobile), object : ApiListener<GenericResponse<String>> {
            override fun onResponse(response: GenericResponse<String>) =
                service.enqueue(service.service.confirm(mobile, Backend.server.codeFor(mobile)), object : ApiListener<GenericResponse<User>> {
                    override fun onResponse(response: GenericResponse<User>) = CalbefenApp.setUser(response.data).also { user = response.data }
                    override fun onFailure(throwable: Throwable) = throw throwable
                })
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        Backend.await { user != null }
        return user!!
    }

    /** An app-themed AppCompatActivity hosting the main nav graph, navigated to the karnameh screen. */
    private fun open(): KarnamehFragment {
        Backend.server
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // the start destination (dashboard) is not in this build
            override fun instantiate(loader: ClassLoader, name: String) =
                runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
        }
        val host = NavHostFragment.create(R.xml.nav_graph_main)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.action_global_karnamehFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as KarnamehFragment
    }

    /** Opens a date field's picker and confirms the day it opens on. */
    private fun confirmPicker(field: View) {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
