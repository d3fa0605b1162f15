package ir.nordetor.calbefen

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.taradod.hamkar.R
import ir.nordetor.calbefen.ui.allowedLocations.AllowedLocationsDialogFragment
import ir.nordetor.calbefen.ui.dashboard.map.CircleOverlay
import ir.nordetor.calbefen.ui.employees.EmployeesDialogFragment
import ir.nordetor.calbefen.ui.employees.popUpImage.PopUpDialogFragment
import ir.nordetor.swipeablebutton.SwipeableButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate
import java.time.Duration
import java.time.LocalDate

/** The dashboard: check in and out by swipe, today's table, shift, leave summary, map, allowed places, employees. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun reset() {
        closeMain()
        resetClock()
        Backend.server.setData("app_setting", "required_location", "N")
        Backend.server.setData("app_setting", "location_check", "N")
        Backend.server.setData("app_setting", "month_start_day", "1")
    }

    /** Drags the thumb to the track's end or start and lets go, as a finger would. */
    private fun swipe(button: SwipeableButton, toEnd: Boolean) {
        val thumb = button.binding!!.slidingButtonFr
        // on the screen the finger stays on the thumb it drags, so it lifts where the thumb has gone
        fun touch(action: Int, x: Float) = thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, thumb.x + 10f, 10f, 0).apply { setLocation(x, 10f) })
        touch(MotionEvent.ACTION_DOWN, 10f)
        repeat(10) { touch(MotionEvent.ACTION_MOVE, if (toEnd) thumb.width.toFloat() else 0f) }
        touch(MotionEvent.ACTION_UP, 10f)
    }

    private fun row(activity: MainActivity, position: Int) =
        activity.binding!!.mapContainer.rvEntering.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) } ?: emptyList()

    @Test
    fun checkInThenCheckOutShowsTheTimesTheServerStored() {
        login("09122000001")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        clock(LocalDate.now(), 8, 30)
        val activity = launchMain()
        val swipeable = activity.binding!!.mapContainer.swipeable
        await { swipeable.isChecked && activity.swipeableStatus == SwipeableStatus.CHECK_IN }

        swipe(swipeable, toEnd = false)
        // the progress overlay, untouchable, from the countdown's end until the server's reply
        val overlay = activity.binding!!.cpr
        repeat(20_000) { if (!overlay.isShown) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(overlay.isShown)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        await { row(activity, 1).contains("08:30") }
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        assertEquals(listOf("00:00"), row(activity, 0).filter { it.contains(":") }) // no exit yet: nothing worked
        assertEquals(SwipeableStatus.CHECK_OUT, activity.swipeableStatus)
        assertTrue(activity.binding!!.mapContainer.linearTime.isShown)

        clock(LocalDate.now(), 16, 45)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        swipe(swipeable, toEnd = true)
        // leaving asks for the day's report (optional in the server's settings) before it is sent
        val report = await { activity.supportFragmentManager.findFragmentByTag("reportDialogFragment") }
        report.requireView().findViewById<EditText>(R.id.note_field).setText("گزارش امروز")
        report.requireView().findViewById<View>(R.id.submit).performClick()
        await { row(activity, 1) == listOf("08:30", "16:45") }
        assertEquals(listOf("08:15"), row(activity, 0).filter { it.contains(":") })
        assertEquals(SwipeableStatus.CHECK_IN, activity.swipeableStatus)
    }

    @Test
    fun shiftLeaveAndOvertimeComeFromTheServer() {
        login("09122000002")
        // a daily mission yesterday 07:00-18:00 and a stay 16:30-17:30 within it: an hour's overtime with permission,
        // in the month so far (month start to today) that the dashboard asks for; then a check-in today at 08:05
        val day = LocalDate.now().minusDays(1)
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestDailyMission", "exit_from_the_origin" to "$day 07:00:00",
            "login_to_the_origin" to "$day 18:00:00", "city_id" to "301")
        for (hour in listOf(16, 17)) clock(day, hour, 30).also { call("POST", "v3/EnteringSystem/Users/{uc}/Entering") }
        clock(LocalDate.now(), 8, 5).also { call("POST", "v3/EnteringSystem/Users/{uc}/Entering") }
        // a month start day after today's: the month began last month, as on the karnameh screen
        Backend.server.setData("app_setting", "month_start_day", "${PersianDate().shDay + 1}")
        val map = launchMain().binding!!.mapContainer
        await { map.swipeable.binding!!.tvShiftValue.text.isNotEmpty() && map.txtRemainVacation.text != "--:--" }
        // today's shift as the server has it: 08:00 to 16:00, or none on the weekly day off (Friday) and holidays
        val shift = call("GET", "v2/EnteringSystem/Users/{uc}/Shift?date=${LocalDate.now()}")["data"].asJsonObject
        assertEquals("شیفت: ${shift["start"].asString} تا ${shift["end"].asString}", map.swipeable.binding!!.tvShiftValue.text.toString())
        assertEquals("208:0", map.txtRemainVacation.text.toString())
        assertEquals("01:00", map.txtExtraWork.text.toString())
        // the duration line: the start of the month's last attendance, today's, without a tap
        await { map.txtDuration.text.toString() == "08:05" }
    }

    @Test
    fun mapShowsTheAllowedPlacesAndTheirListZoomsToOne() {
        login("09122000003")
        val activity = launchMain()
        val map = activity.binding!!.mapContainer
        val mapView = map.openStreetMapMapview
        await { mapView.overlays.any { it is CircleOverlay } }
        assertEquals(200f, mapView.overlays.filterIsInstance<CircleOverlay>().single().radius)
        assertEquals(35.7006, mapView.overlays.filterIsInstance<Marker>().single().position.latitude, 1e-6)

        map.locationListBtn.performClick()
        await { activity.supportFragmentManager.fragments.filterIsInstance<AllowedLocationsDialogFragment>().firstOrNull() }
        // the phone turns with the list open: the list that the system builds again shows the same place
        val turned = recreateMain()
        val sheet = await { turned.supportFragmentManager.fragments.filterIsInstance<AllowedLocationsDialogFragment>().firstOrNull()?.view }
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewAllowedLocations)
        await { rows.childCount == 1 }
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf("دفتر مرکزی", "۲۰۰")))
        rows.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(35.7006, turned.binding!!.mapContainer.openStreetMapMapview.mapCenter.latitude, 1e-3)
    }

    @Test
    fun employeesSheetListsTheServersStaff() {
        login("09122000004")
        val activity = launchMain()
        activity.binding!!.mapContainer.employeesFab.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<EmployeesDialogFragment>().firstOrNull() }
        val header = sheet.requireView().findViewById<TextView>(R.id.txtTotalEmployee)
        await { header.text.endsWith("نفر") }
        val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewEmployee)
        await { list.childCount > 0 }
        assertTrue((0 until list.childCount).any { "همکار آزمایشی" in texts(list.getChildAt(it)) })
        assertTrue(sheet.isCancelable)
        // a face tapped shows big, and still shows after the phone turns
        list.getChildAt(0).findViewById<View>(R.id.avatarEmployee).performClick()
        val image = await { sheet.childFragmentManager.fragments.filterIsInstance<PopUpDialogFragment>().firstOrNull() }.image
        val turned = recreateMain()
        val big = await { turned.supportFragmentManager.fragments.filterIsInstance<EmployeesDialogFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<PopUpDialogFragment>()?.firstOrNull()?.takeIf { it.view != null } }
        assertEquals(image, big.image)
    }

    /** A check-in swipe refused: location required but not yet found or off, developer options on, no network. */
    @Test
    fun swipeIsRefusedWithoutNetworkLocationOrWithDeveloperOptions() {
        login("09122000005")
        Backend.server.setData("app_setting", "required_location", "Y")
        Backend.server.setData("app_setting", "location_check", "Y")
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = launchMain()
        val swipeable = activity.binding!!.mapContainer.swipeable
        await { CalbefenApp.appSetting?.requiredLocation == "Y" && swipeable.isChecked }
        /** Swipes to check in and lets the 5 s countdown run; the refusal puts the thumb back. */
        fun refused() {
            swipe(swipeable, toEnd = false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            await { swipeable.isChecked }
        }

        refused()
        assertEquals(activity.getString(R.string.location_failed), ShadowToast.getTextOfLatestToast())
        // Play services give no fix here: the one the map would have
        activity.mapLogicImpl!!.userLocation = android.location.Location("gps").apply { latitude = 35.7006; longitude = 51.338 }
        Settings.Secure.putInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        refused()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.developer_options_title)))
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        refused()
        assertEquals(activity.getString(R.string.net_failed), ShadowToast.getTextOfLatestToast())

        // location off: refused as the countdown starts
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        swipe(swipeable, toEnd = false)
        await { texts(activity.window.decorView).contains(activity.getString(R.string.location_disabled_title)) }
        // the thumb back at the end, where a check-in starts
        await { swipeable.isChecked && swipeable.binding!!.slidingButtonFr.x > swipeable.width / 2 }
        assertEquals(listOf("00:00", "00:00"), row(activity, 1).filter { it.contains(":") })
    }
}
