package ir.nordetor.calbefen

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.taradod.hamkar.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.AppSettingPreferences
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.ui.requests.forms.dailymission.DailyMissionFragment
import ir.nordetor.calbefen.ui.requests.forms.dailymission.DailyMissionService
import ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter.DestinationListAdapter
import ir.nordetor.calbefen.ui.requests.forms.dailyvacation.DailyVacationFragment
import ir.nordetor.calbefen.ui.requests.forms.widgets.ProvinceCityPicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import saman.zamani.persiandate.PersianDate
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime

/** The request forms as the app opens them: a nav host on the main graph, a user the server issued. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var user: User

    @Test
    fun dailyMissionWithTwoDestinationsIsStored() {
        login("09121110001")
        val b = (open(R.id.action_global_dailyMissionFragment) as DailyMissionFragment).binding
        pickDays(b.datetime.bindingPicker.etStartTime, 1)
        pickDays(b.datetime.bindingPicker.etEndTime, 2)
        destination(b.provincePicker, 0, "تهران", "ری")
        b.provincePicker.bindingPicker.chipAdd.binding!!.root.performClick()
        destination(b.provincePicker, 1, "فارس", "شیراز")
        b.tvDesc.text = "بازدید"
        Thread.sleep(400) // the description reaches the form after 300 ms of quiet
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        assertEquals(listOf("303", "501"), detail["city_id"].asJsonArray.map { it.asJsonObject["city_id"].asString })
        assertEquals("بازدید", detail["description"].asString)
        assertTrue(detail["login_to_the_origin"].asString > detail["exit_from_the_origin"].asString)
    }

    @Test
    fun dailyVacationWithAttachmentIsStored() {
        login("09121110002")
        val form = open(R.id.action_global_dailyVacationFragment) as DailyVacationFragment
        Backend.await { form.missions.isNotEmpty() }
        val b = form.binding
        assertFalse(b.attachment.isShown)
        b.spinnerMission.binding!!.leftContent.performClick()
        layout()
        // the sick leave (id 2) is a type that needs an attachment
        rows(b.spinnerMission.binding!!.bottomContent).first { it.text.trim() == "استعلاجی" }.performClick()
        assertTrue(b.attachment.isShown)
        pickDays(b.datetime.bindingPicker.edittextDate, 3, 4)
        // MainActivity answers ChooseAttachment with the cropper's file
        val file = File.createTempFile("scan", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val cropper = object {
            @Subscribe
            fun on(e: Events.ChooseAttachment) =
                EventBus.getDefault().post(Events.OnAttachmentSelected(e.isAvatar, Uri.parse(file.path)))
        }
        EventBus.getDefault().register(cropper)
        b.attachment.bindingAttachment.tvSelect.performClick()
        EventBus.getDefault().unregister(cropper)
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        assertEquals("2", detail["daily_request_type_id"].asString)
        assertEquals(2, detail["daily_request_dates"].asJsonArray.size())
        val url = URL(detail["attachment_file"].asString)
        assertEquals(listOf<Byte>(1, 2, 3), url.readBytes().toList())
    }

    /** A mission from a calendar day: the start is filled, the rest empty; nothing is sent. */
    @Test
    fun emptyRequiredFieldsShowErrorsAndSendNothing() {
        login("09121110003")
        val date = PersianDate().addDay(1)
        val day = "%04d/%02d/%02d".format(date.shYear, date.shMonth, date.shDay)
        val b = (open(R.id.action_global_dailyMissionFragment, Bundle().apply { putString("date", day) })
                as DailyMissionFragment).binding
        assertTrue(b.datetime.bindingPicker.etStartTime.text.startsWith(day))

        b.widgetSubmit.btnContinue.performClick()
        assertNotNull(b.datetime.bindingPicker.etEndTime.error)
        assertTrue(b.provincePicker.bindingPicker.tvError.isShown)
        assertEquals(0, requests().size())
    }

    /** Pending opens read-only; in correction it opens editable and saves the same request with PUT. */
    @Test
    fun requestInCorrectionOpensEditableAndSavesWithPut() {
        login("09121110004")
        val start = LocalDateTime.now().plusDays(5).withNano(0)
        DailyMissionService().run {
            service.requestDailyMission(user.userCode, "$start".replace('T', ' '), "${start.plusDays(1)}".replace('T', ' '),
                "301", "اول", "app").blockingFirst()
        }
        val record = requests()[0].asJsonObject
        val id = record["id"].asString
        val args = Bundle().apply {
            putString("request_id", id); putString("business_key", record["business_key"].asString); putString("status", "PENDING")
        }
        var b = (open(R.id.action_global_dailyMissionFragment, args) as DailyMissionFragment).binding
        Backend.await { b.provincePicker.destinationListAdapter.locations[0].city != null }
        layout()
        assertFalse(b.widgetSubmit.btnContinue.isShown)
        assertTrue(b.widgetSubmit.tvBusinessKey.text.endsWith(record["business_key"].asString))
        assertFalse(b.datetime.bindingPicker.etStartTime.isEnabled)
        assertFalse(row(b.provincePicker, 0).imgDismiss.isShown)

        Backend.server.setRequestState(id, "2", "مقصد را اصلاح کنید")
        args.putString("status", "CORRECTION")
        b = (open(R.id.action_global_dailyMissionFragment, args) as DailyMissionFragment).binding
        Backend.await { b.tvModifyDesc.isShown }
        assertTrue(b.widgetSubmit.btnContinue.isShown)
        assertTrue(b.datetime.bindingPicker.etStartTime.isEnabled)
        b.tvDesc.text = "دوم"
        Thread.sleep(400)
        b.widgetSubmit.btnContinue.performClick()

        Backend.await { detail(id)["request_state_id"].asString == "PENDING" }
        assertEquals("دوم", detail(id)["description"].asString)
        assertEquals(1, requests().size())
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
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Taps [field] and, in the date picker it opens, the days [days] from today, then confirms. */
    private fun pickDays(field: View, vararg days: Int) {
        field.performClick()
        idle()
        val dialog = (activity.supportFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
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

    private fun destination(picker: ProvinceCityPicker, position: Int, province: String, city: String) {
        layout()
        row(picker, position).etProvince.performClick()
        choose(province)
        row(picker, position).etCity.performClick()
        choose(city)
    }

    private fun row(picker: ProvinceCityPicker, position: Int) =
        (picker.bindingPicker.rvDestinations.findViewHolderForAdapterPosition(position) as DestinationListAdapter.ViewHolder).binding

    /** Picks [item] in the spinner dialog that the server's list opens. */
    private fun choose(item: String) {
        lateinit var list: ListView
        Backend.await {
            val dialog = ShadowDialog.getLatestDialog()
            dialog?.isShowing == true && dialog.findViewById<ListView>(R.id.list)?.also { list = it } != null
        }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        list.performItemClick(null, position, 0)
        idle()
    }

    private fun layout() {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun rows(v: View) = views(v).filter { it is TextView }.map { it as TextView }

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
