package ir.nordetor.calbefen

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.nordetor.calbefen.data.AppSettingPreferences
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.databinding.FragmentTimeCorrectionBinding
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter.DestinationListAdapter
import ir.nordetor.calbefen.ui.requests.forms.hourlymission.HourlyMissionService
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.Constants
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.RequestVehiclePrivateFragment
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.RequestVehiclePublicFragment
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.CompanionService
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.adapter.CompanionAdapter
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.TimeCorrectionFragment
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.TimeCorrectionService
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.adapter.TimeCorrectionAdapter
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker
import ir.nordetor.calbefen.ui.requests.forms.widgets.EnterExitTime
import ir.nordetor.calbefen.ui.requests.forms.widgets.ImageSpinner
import ir.nordetor.calbefen.ui.requests.forms.widgets.PersianDateTimePicker
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleEditText
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea
import ir.nordetor.calbefen.util.MyTimePickerDialog
import ir.nordetor.calbefen.widgets.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import saman.zamani.persiandate.PersianDate
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** Hourly, time-correction and vehicle forms as the app opens them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class Forms2Test {
    private lateinit var activity: AppCompatActivity
    private lateinit var user: User

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun hourlyMissionFromAbsentBarIsStored() = hourly("09122220001", R.id.action_global_hourlyMissionFragment, "3")

    @Test
    fun hourlyVacationFromAbsentBarIsStored() = hourly("09122220002", R.id.action_global_hourlyVacationFragment, "1")

    /** The calendar's absent bar of the latest past working day (its whole shift) opens the form locked to it. */
    private fun hourly(mobile: String, action: Int, type: String) {
        login(mobile)
        val (day, bar) = (1L..10L).map { LocalDate.now().minusDays(it) }.firstNotNullOf { d ->
            HourlyMissionService().service.hourlyRequestValidRange(user.userCode, "$d").blockingFirst()
                .data.validRange.firstOrNull()?.let { d to it }
        }
        val p = PersianDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        val shamsi = "%04d/%02d/%02d".format(p.shYear, p.shMonth, p.shDay)
        val v = open(action, bundleOf("id" to bar.hourlyRequestId, "date" to shamsi, "from" to bar.from, "to" to bar.to)).requireView()
        val date = v.requireViewById<DateTimePicker>(R.id.et_date)
        val times = v.requireViewById<EnterExitTime>(R.id.enter_exit_time)
        assertEquals(listOf(shamsi, bar.from, bar.to), listOf(date.date, times.enterTime, times.exitTime))
        assertFalse(date.bindingPicker.edittextDate.isEnabled || times.bindingCorrection!!.etEnterTime.isEnabled)
        v.requireViewById<SimpleTextarea>(R.id.tv_desc).text = "جلسه"
        v.requireViewById<View>(R.id.btn_continue).performClick()

        val detail = stored()
        assertEquals(type, requests()[0].asJsonObject["request_type_id"].asString)
        assertEquals(listOf("$day", bar.hourlyRequestId, bar.from, bar.to, "جلسه"),
            listOf("date", "hourly_request_id", "start_hour", "end_hour", "description").map { detail[it].asString })
    }

    /** Today 08:00–12:30 (an approved correction wrote it); the exit picker opens at 12:30 and moves it to 17:15. */
    @Test
    fun timeCorrectionChangesOneExitAndSendsTwelveValues() {
        login("09122220003")
        TimeCorrectionService().service.requestTimeCorrection(user.userCode, "${LocalDate.now()}", nulls(12),
            "08:00,12:30," + nulls(10), "app").blockingFirst()
        Backend.server.setRequestState(requests()[0].asJsonObject["id"].asString, "3", "")
        val b = (open(R.id.action_global_timeCorrectionFragment) as TimeCorrectionFragment).binding
        Backend.await { (b.rvTimes.adapter as TimeCorrectionAdapter).times[0].exit == "12:30" }
        val picker = setTime(row(b, 0).etExitTime, 17, 15)
        assertEquals(listOf(12, 30), listOf(picker.hour, picker.minute))
        b.btnContinue.performClick()

        Backend.await { requests().size() == 2 }
        val detail = detail(requests()[0].asJsonObject["id"].asString)
        assertEquals("08:00,12:30," + nulls(10), detail["current_time"].asJsonArray.joinToString(",") { it.asString })
        assertEquals("08:00,17:15," + nulls(10), detail["new_time"].asJsonArray.joinToString(",") { it.asString })
    }

    /**
     * A day without times shows one blank row and "add time" adds another; an enter alone goes out
     * padded to 12 values, and the pending request shows it read-only as one half-filled row.
     */
    @Test
    fun timeListEmptyAndShortBranches() {
        login("09122220004")
        // the day's (empty) times arrive within open(), before the taps
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        var b = (open(R.id.action_global_timeCorrectionFragment) as TimeCorrectionFragment).binding
        assertEquals(1, b.rvTimes.adapter!!.itemCount)
        b.btnAddTime.performClick()
        assertEquals(2, b.rvTimes.adapter!!.itemCount)
        setTime(row(b, 0).etEnterTime, 9, 30)
        b.btnContinue.performClick()
        idle()
        val id = requests()[0].asJsonObject["id"].asString
        assertEquals(nulls(12), detail(id)["current_time"].asJsonArray.joinToString(",") { it.asString })
        assertEquals("09:30," + nulls(11), detail(id)["new_time"].asJsonArray.joinToString(",") { it.asString })

        b = (open(R.id.action_global_timeCorrectionFragment, bundleOf("request_id" to id, "status" to "PENDING"))
                as TimeCorrectionFragment).binding
        val adapter = b.rvTimes.adapter as TimeCorrectionAdapter
        Backend.await { adapter.times[0].enter == "09:30" }
        assertEquals(1, adapter.itemCount)
        assertEquals(listOf("09:30", ""), row(b, 0).run { listOf(etEnterTime.text.toString(), etExitTime.text.toString()) })
        assertFalse(b.btnAddTime.isShown || row(b, 0).imgDelete.isShown)
    }

    /** Urban is preselected in the type dialog; a car with a place from the settings' chips. */
    @Test
    fun urbanCarRequestIsStored() {
        login("09122220005")
        val b = (open(R.id.action_global_requestVehiclePrivateFragment) as RequestVehiclePrivateFragment).binding
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        (b.map.bindingMap!!.chipsGroup.getChildAt(0) as Chip).binding!!.root.performClick()
        b.spinnerCompanion.bindingSpinner.numberPicker.setProgress(2, true)
        pickDays(b.doubleDatetime.bindingPicker.etStartTime, 1)
        pickDays(b.doubleDatetime.bindingPicker.etEndTime, 2)
        b.tvDesc.text = "طبقه دوم"
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        assertEquals(listOf("7", "0", "1", "", "2", "آدرس: تهران، خیابان آزادی، پلاک ۱", "35.7006,51.338", "طبقه دوم"),
            listOf("request_type_id", "vehicle_type_id", "urban_trip_type_id", "delivery_type_id", "companion_count",
                "location", "geo_point", "description").map { detail[it].asString })
        assertTrue(detail["end_date"].asString > detail["start_date"].asString)
    }

    /** Suburban from the type dialog; one companion found by search, one added in the dialog; ticks survive a new search. */
    @Test
    fun suburbanRequestWithDestinationAndTwoCompanionsIsStored() {
        login("09122220006")
        CompanionService().service.submitCompanion("مریم", "احمدی", "0012345678", "1990-03-21", "app").blockingFirst()
        open(R.id.action_global_requestVehiclePrivateFragment)
        ShadowDialog.getLatestDialog().run {
            findViewById<RadioButton>(R.id.rb_suburban).performClick()
            findViewById<View>(R.id.btn_continue).performClick()
        }
        idle()
        val b = (current() as RequestVehiclePublicFragment).binding
        destination(b.provincePickerDestination.bindingPicker.rvDestinations, "تهران", "ری")

        b.companionPicker.bindingPicker.chipAdd.binding!!.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        listOf(R.id.et_name to "رضا", R.id.et_family to "کریمی", R.id.et_national_code to "0098765432")
            .forEach { (id, text) -> dialog.findViewById<SimpleEditText>(id).text = text }
        Thread.sleep(400) // the fields reach the form after 300 ms of quiet
        dialog.findViewById<PersianDateTimePicker>(R.id.datetime).bindingPicker.edittextDate.performClick()
        idle()
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is Button && it.text == "تایید" }.performClick()
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        tick(dialog, 2, 0)
        tick(dialog, 2, 1)
        dialog.findViewById<EditText>(R.id.searchBox).setText("مریم")
        Backend.await { dialog.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 1 }
        assertTrue(row(dialog, 0).chbFullName.isChecked)
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(2, b.companionPicker.bindingPicker.chipsGroup.childCount)
        pickDays(b.doubleDatetime.bindingPicker.etStartTime, 1)
        pickDays(b.doubleDatetime.bindingPicker.etEndTime, 3)
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        assertEquals(listOf("6", "0", "1", "1"),
            listOf("request_type_id", "vehicle_type_id", "driver", "urban_trip_type_id").map { detail[it].asString })
        assertEquals("ری", detail["city_id"].asJsonArray[0].asJsonObject["city_name"].asString)
        assertEquals(listOf("0012345678", "0098765432"), detail["companions_id"].asJsonArray.map { it.asJsonObject["national_id"].asString })
    }

    /**
     * Suburban: the five suburban vehicles; a vehicle type only for a car with a driver; a single
     * trip takes one date. Urban: the delivery type only for a motorcycle, a parcel takes one date.
     */
    @Test
    fun vehicleTypeDecidesTheFieldsShown() {
        login("09122220007")
        val pub = (open(R.id.action_global_requestVehiclePublicFragment) as RequestVehiclePublicFragment).binding
        assertEquals(Constants.SUBURBAN_VEHICLES, pub.spinnerVehicle.tAdapter.items)
        pub.run {
            assertEquals(listOf(true, true, false, true, false), shown(rgDriverType, rgVehicleType, rgDeliveryType, doubleDatetime, datetime))
            rgDriverType.bindingRadio.rbOption2.performClick()
            assertEquals(listOf(true, false), shown(rgDriverType, rgVehicleType))
            rgDriverType.bindingRadio.rbOption1.performClick()
            rgVehicleType.bindingRadio.rbOption2.performClick()
            assertEquals(listOf(true, false, true), shown(rgVehicleType, doubleDatetime, datetime))
            choose(spinnerVehicle, "هواپیما")
            assertEquals(listOf(false, false, false), shown(rgDriverType, rgVehicleType, rgDeliveryType))
        }

        val urban = (open(R.id.action_global_requestVehiclePrivateFragment) as RequestVehiclePrivateFragment).binding
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_continue).performClick()
        urban.run {
            choose(spinnerVehicle, "موتورسیکلت")
            assertEquals(listOf(false, true, true, true), shown(rgVehicleType, rgDeliveryType, map, doubleDatetime))
            rgDeliveryType.bindingRadio.rbOption2.performClick()
            assertEquals(listOf(false, true), shown(doubleDatetime, datetime))
            choose(spinnerVehicle, "اتومبیل")
            assertEquals(listOf(true, false, true, false), shown(rgVehicleType, rgDeliveryType, doubleDatetime, datetime))
        }
    }

    // ---------------------------------------------------------------- the app around the forms

    private fun login(mobile: String) {
        Backend.server
        LoginService().service.run {
            login(mobile).blockingFirst()
            user = confirm(mobile, Backend.server.codeFor(mobile)).blockingFirst().data
        }
        CalbefenApp.setUser(user)
        AppSettingPreferences().setting = api("v2/Apps/AppSetting")["data"].toString()
    }

    /** MainActivity's nav host on the main graph (its dashboard page is empty), then the form's action. */
    private fun open(action: Int, args: Bundle? = null): Fragment {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }
            .setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
        (graph.findNode(R.id.dashboardFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        host.navController.graph = graph
        host.navController.navigate(action, args)
        idle()
        return current()
    }

    private fun current() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps [field] and, in the date picker it opens, the days [days] from today, then confirms. */
    private fun pickDays(field: View, vararg days: Int) {
        field.performClick()
        idle()
        val dialog = (activity.supportFragmentManager.fragments.last() as DialogFragment).dialog as android.app.AlertDialog
        val month = PersianDate().shMonth
        for (n in days) {
            val day = PersianDate().addDay(n)
            if (day.shMonth != month) views(dialog.window!!.decorView).first { it is TextView && it.text == "‹" }.performClick()
            val label = "${day.shDay}".map { '۰' + (it - '0') }.joinToString("")
            views(dialog.window!!.decorView).first { it is TextView && it.text == label }.performClick()
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Sets [hour]:[minute] in the time picker that [field] opens; returns the picker. */
    private fun setTime(field: View, hour: Int, minute: Int): MyTimePickerDialog {
        field.performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("new") as MyTimePickerDialog
        picker.time_picker.hour = hour
        picker.time_picker.minute = minute
        picker.requireView().findViewById<View>(R.id.btn_accept).performClick()
        idle()
        return picker
    }

    private fun row(b: FragmentTimeCorrectionBinding, position: Int): ir.nordetor.calbefen.databinding.ItemTimeCorrectionBinding {
        layout()
        return (b.rvTimes.findViewHolderForAdapterPosition(position) as TimeCorrectionAdapter.ViewHolder).binding
    }

    /** Waits for [count] companions in the dialog's search list and ticks the one at [position]. */
    private fun tick(dialog: Dialog, count: Int, position: Int) {
        Backend.await { dialog.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == count }
        row(dialog, position).chbFullName.performClick()
    }

    private fun row(dialog: Dialog, position: Int): ir.nordetor.calbefen.databinding.ItemCompanionBinding {
        layout(dialog.window!!.decorView)
        return (dialog.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(position) as CompanionAdapter.ViewHolderRow).binding
    }

    private fun destination(rv: RecyclerView, province: String, city: String) {
        layout()
        (rv.findViewHolderForAdapterPosition(0) as DestinationListAdapter.ViewHolder).binding.etProvince.performClick()
        pick(province)
        (rv.findViewHolderForAdapterPosition(0) as DestinationListAdapter.ViewHolder).binding.etCity.performClick()
        pick(city)
    }

    /** Picks [item] in the spinner dialog that the server's list opens. */
    private fun pick(item: String) {
        lateinit var list: ListView
        Backend.await {
            val dialog = ShadowDialog.getLatestDialog()
            dialog?.isShowing == true && dialog.findViewById<ListView>(R.id.list)?.also { list = it } != null
        }
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == item }, 0)
        idle()
    }

    /** Opens the spinner's list and taps [item]. */
    private fun choose(spinner: ImageSpinner, item: String) {
        spinner.binding!!.leftContent.performClick()
        layout()
        views(spinner.binding!!.bottomContent).first { it is TextView && it.text.trim() == item }.performClick()
        idle()
    }

    private fun shown(vararg v: View) = v.map { it.visibility == View.VISIBLE }

    private fun nulls(n: Int) = List(n) { "null" }.joinToString(",")

    private fun layout(root: View = activity.window.decorView) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    // ---------------------------------------------------------------- the server's records

    private fun api(path: String): JsonObject {
        val c = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        if (::user.isInitialized) c.setRequestProperty("Authorization", "Bearer ${user.accessToken}")
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    private fun requests() = api("v2/EnteringSystem/Users/${user.userCode}/UserRequest")["data"].asJsonObject["records"].asJsonArray

    private fun detail(id: String) = api("v2/EnteringSystem/Users/${user.userCode}/RequestDetail?request_id=$id")["data"].asJsonObject

    /** The one request the form sent, once the server has it. */
    private fun stored(): JsonObject {
        Backend.await { requests().size() > 0 }
        return detail(requests()[0].asJsonObject["id"].asString)
    }
}
