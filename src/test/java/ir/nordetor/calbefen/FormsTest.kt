/*
 * Drives the app's request forms through a Robolectric main screen against the replacement server,
 * then reads back what the server stored with call, requests, detail and stored from Backend.kt.
 * Each test begins with start, which logs in and sets the shared activity field that every private
 * helper reads. fab, vehicle, requestRow and weeklyChart reach a form the way a user would; the
 * form is then filled through its bindings and the pickers, and submitted. reset runs after each
 * test and undoes the state that tests change: open main screens, the server's clock and the Rx
 * scheduler hook.
 */
package ir.nordetor.calbefen

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.canhub.cropper.CropImage
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.nordetor.calbefen.databinding.ItemCompanionBinding
import ir.nordetor.calbefen.databinding.ItemTimeCorrectionBinding
import ir.nordetor.calbefen.ui.karkard.KarkardFragment
import ir.nordetor.calbefen.ui.requests.RequestFragment
import ir.nordetor.calbefen.ui.requests.forms.dailymission.DailyMissionFragment
import ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter.DestinationListAdapter
import ir.nordetor.calbefen.ui.requests.forms.dailyvacation.DailyVacationFragment
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.Constants
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.RequestVehiclePrivateFragment
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.RequestVehiclePublicFragment
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.adapter.CompanionAdapter
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.TimeCorrectionFragment
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.adapter.TimeCorrectionAdapter
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateTimePicker
import ir.nordetor.calbefen.ui.requests.forms.widgets.EnterExitTime
import ir.nordetor.calbefen.ui.requests.forms.widgets.PersianDateTimePicker
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleEditText
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleTextarea
import ir.nordetor.calbefen.util.MyTimePickerDialog
import ir.nordetor.calbefen.widgets.Chip
import ir.nordetor.calendar.ui.timeline.KarkardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters

/** The request forms as a user reaches them from the main screen, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    /**
     * Set only by start; any helper called before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @After
    fun reset() {
        // Main screens left open would hear the next test's events on the app-wide bus.
        closeMain()
        // The hourly-mission test moves the server's clock; later tests expect the real time.
        resetClock()
        // Removes the trampoline IO handler that timeListEmptyAndShortBranches installs, which
        // would otherwise stay in place for later tests.
        RxJavaPlugins.reset()
    }

    @Test
    fun dailyMissionWithTwoDestinationsIsStored() {
        // Each test here uses its own mobile number, so assertions that count the user's requests
        // see only this test's records.
        start("09121110001")
        val b = (fab("ماموریت روزانه") as DailyMissionFragment).binding
        // The start is tomorrow and the end the day after, which the final assertion relies on.
        activity.pickDays(b.datetime.bindingPicker.etStartTime, 1)
        activity.pickDays(b.datetime.bindingPicker.etEndTime, 2)
        // Fills row 0; the chip below adds row 1, which is then filled the same way.
        destination(b.provincePicker.bindingPicker.rvDestinations, 0, "تهران", "ری")
        b.provincePicker.bindingPicker.chipAdd.binding!!.root.performClick()
        destination(b.provincePicker.bindingPicker.rvDestinations, 1, "فارس", "شیراز")
        b.tvDesc.text = "بازدید"
        Thread.sleep(400) // the description reaches the form after 300 ms of quiet
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        // The city ids come from the server's lists for the picked cities, in the order of the
        // rows.
        assertEquals(listOf("303", "501"), detail["city_id"].asJsonArray.map { it.asJsonObject["city_id"].asString })
        assertEquals("بازدید", detail["description"].asString)
        // The two values are compared as strings, which orders them by time only while both share
        // one fixed-width date-time layout.
        assertTrue(detail["login_to_the_origin"].asString > detail["exit_from_the_origin"].asString)
    }

    @Test
    fun dailyVacationWithAttachmentIsStored() {
        start("09121110002")
        val form = fab("مرخصی روزانه") as DailyVacationFragment
        // Waits for the leave types from the server; until they arrive the spinner has no row for
        // choose to tap.
        Backend.await { form.missions.isNotEmpty() }
        val b = form.binding
        // The attachment field stays hidden until a type that needs one is chosen.
        assertFalse(b.attachment.isShown)
        // the sick leave (id 2) is a type that needs an attachment
        choose(b.spinnerMission, "استعلاجی")
        assertTrue(b.attachment.isShown)
        // Two days picked in one dialog, 3 and 4 days from today; the stored request then has two
        // entries in daily_request_dates.
        activity.pickDays(b.datetime.bindingPicker.edittextDate, 3, 4)
        // the main screen opens the cropper; it answers with the cropped file
        b.attachment.bindingAttachment.tvSelect.performClick()
        // Takes the intent the screen started for a result, so the reply can be sent back with the
        // same request.
        val crop = shadowOf(activity).nextStartedActivityForResult
        // A three-byte file; the bytes are later downloaded from the stored attachment URL,
        // showing the upload arrived unchanged.
        val scan = File(activity.cacheDir, "scan.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(null, Uri.fromFile(scan), null, floatArrayOf(), Rect(), 0, Rect(), 1)))
        // Lets the screen handle the crop result before the form is submitted.
        idle()
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        assertEquals("2", detail["daily_request_type_id"].asString)
        assertEquals(2, detail["daily_request_dates"].asJsonArray.size())
        // Fetches the stored file from the URL the server gives back.
        assertEquals(listOf<Byte>(1, 2, 3), URL(detail["attachment_file"].asString).readBytes().toList())
    }

    /** A mission from a day of karkard's week: the start is that day, the rest empty; nothing is sent. */
    @Test
    fun missionFromACalendarDayShowsErrorsForEmptyFieldsAndSendsNothing() {
        start("09121110003")
        // bars stands in for the page's JavaScript calls; html is the page the chart loaded.
        val (bars, html) = weeklyChart()
        // Finds the first bar with an empty id whose taradod_status is not_in_shift and captures
        // its date, from and to as the page wrote them.
        val (date, from, to) = Regex("id: \"\", date: \"([^\"]+)\", from: \"([^\"]+)\", to: \"([^\"]+)\", daily_status: \"\", taradod_status: \"not_in_shift\"")
            .find(html)!!.destructured
        // Calls the interface directly, as a tap on that bar in the page would; idle runs what the
        // call posts.
        bars.onBarClicked("", "", "not_in_shift", date, from, to)
        idle()
        // The fragment tagged "new" is the new-request dialog the bar tap opens.
        tap(activity.supportFragmentManager.findFragmentByTag("new")!!.requireView(), activity.getString(R.string.request_daily_mission))
        val b = (activity.current() as DailyMissionFragment).binding
        // The form's start field begins with the tapped bar's date.
        assertTrue(b.datetime.bindingPicker.etStartTime.text.startsWith(date))

        // With the end time and the destinations left empty, the form marks both and must not send
        // anything.
        b.widgetSubmit.btnContinue.performClick()
        assertNotNull(b.datetime.bindingPicker.etEndTime.error)
        assertTrue(b.provincePicker.bindingPicker.tvError.isShown)
        // No request reached the server.
        assertEquals(0, requests().size())
    }

    /** The week's first working day, past on the server's clock and unattended: its whole shift is one absent bar. */
    @Test
    fun hourlyMissionFromTheWeeksAbsentBarIsStored() {
        start("09122220001")
        // The query covers Saturday through the following Friday, six days after it.
        val saturday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
        // Takes the Gregorian date of the first record whose shift_status is "10".
        val day = call("GET", "v2/EnteringSystem/Users/{uc}/Karkard?start_date=$saturday&end_date=${saturday.plusDays(6)}")["data"].asJsonArray
            .map { it.asJsonObject }.first { it["shift_status"].asString == "10" }["miladi_date"].asString
        // Must come before weeklyChart, so that the chart is built with the day already over at
        // 23:00 on the server's clock.
        clock(LocalDate.parse(day), 23, 0)
        val (bars, html) = weeklyChart()
        // Unlike the earlier regex, this one also captures the bar's id, which goes out as
        // hourly_request_id.
        val (id, date, from, to) = Regex("id: \"([^\"]+)\", date: \"([^\"]+)\", from: \"([^\"]+)\", to: \"([^\"]+)\", daily_status: \"\", taradod_status: \"absent\"")
            .find(html)!!.destructured
        bars.onBarClicked(id, "", "absent", date, from, to)
        idle()
        tap(activity.supportFragmentManager.findFragmentByTag("new")!!.requireView(), activity.getString(R.string.request_hourly_mission))
        val v = activity.current().requireView()
        val dateField = v.requireViewById<DateTimePicker>(R.id.et_date)
        val times = v.requireViewById<EnterExitTime>(R.id.enter_exit_time)
        // All three are prefilled from the bar, compared as the strings the page carried.
        assertEquals(listOf(date, from, to), listOf(dateField.date, times.enterTime, times.exitTime))
        // Both the date and the enter time must be disabled for this to pass.
        assertFalse(dateField.bindingPicker.edittextDate.isEnabled || times.bindingCorrection!!.etEnterTime.isEnabled)
        v.requireViewById<SimpleTextarea>(R.id.tv_desc).text = "جلسه"
        v.requireViewById<View>(R.id.btn_continue).performClick()

        val detail = stored()
        // The type id is compared as the server stores it in the request list.
        assertEquals("3", requests()[0].asJsonObject["request_type_id"].asString)
        // The stored date is the Gregorian day from the karkard query, while the times and id come
        // from the bar.
        assertEquals(listOf(day, id, from, to, "جلسه"),
            listOf("date", "hourly_request_id", "start_hour", "end_hour", "description").map { detail[it].asString })
    }

    /** Pending opens read-only from the requests list; in correction it opens editable and saves the same request with PUT. */
    @Test
    fun requestInCorrectionOpensEditableAndSavesWithPut() {
        start("09121110004")
        // Five days ahead with nanoseconds dropped, so the string sent holds no fraction; the T is
        // then replaced by a space.
        val begin = LocalDateTime.now().plusDays(5).withNano(0)
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestDailyMission", "exit_from_the_origin" to "$begin".replace('T', ' '),
            "login_to_the_origin" to "${begin.plusDays(1)}".replace('T', ' '), "city_id" to "301", "description" to "اول", "device_name" to "app")
        // The only request, created just above.
        val record = requests()[0].asJsonObject
        val id = record["id"].asString
        // Reassigned after the form is reopened in the correction state.
        var b = (requestRow() as DailyMissionFragment).binding
        // Waits until the first destination row has its city from the server before the screen is
        // checked.
        Backend.await { b.provincePicker.destinationListAdapter.locations[0].city != null }
        // Lays the screen out, so isShown and the list rows reflect the form.
        layout(activity.window.decorView)
        // While pending, the form has no submit button, shows the business key, and locks its
        // fields and destination rows.
        assertFalse(b.widgetSubmit.btnContinue.isShown)
        assertTrue(b.widgetSubmit.tvBusinessKey.text.endsWith(record["business_key"].asString))
        assertFalse(b.datetime.bindingPicker.etStartTime.isEnabled)
        assertFalse(destinationRow(b.provincePicker.bindingPicker.rvDestinations, 0).imgDismiss.isShown)

        // Moves the request to state "2" with a note; the reopened form shows that note in
        // tvModifyDesc.
        Backend.server.setRequestState(id, "2", "مقصد را اصلاح کنید")
        // Leaves the form so requestRow opens the request again with its new state.
        activity.onBackPressedDispatcher.onBackPressed()
        b = (requestRow() as DailyMissionFragment).binding
        Backend.await { b.tvModifyDesc.isShown }
        assertTrue(b.widgetSubmit.btnContinue.isShown)
        assertTrue(b.datetime.bindingPicker.etStartTime.isEnabled)
        b.tvDesc.text = "دوم"
        Thread.sleep(400)
        b.widgetSubmit.btnContinue.performClick()

        // After the PUT the server shows the request as PENDING again.
        Backend.await { detail(id)["request_state_id"].asString == "PENDING" }
        assertEquals("دوم", detail(id)["description"].asString)
        // Still one request: the edit updated the existing record instead of adding one.
        assertEquals(1, requests().size())
    }

    /** Today 08:00–12:30 (an approved correction wrote it); the exit picker opens at 12:30 and moves it to 17:15. */
    @Test
    fun timeCorrectionChangesOneExitAndSendsTwelveValues() {
        start("09122220003")
        // Twelve slots per day: current_time all "null", new_time two times followed by ten
        // "null".
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestTimeCorrection", "date" to "${LocalDate.now()}",
            "current_time" to nulls(12), "new_time" to "08:00,12:30," + nulls(10), "device_name" to "app")
        // Sets the new request to state "3"; afterwards the form's first row reads 08:00 to 12:30.
        Backend.server.setRequestState(requests()[0].asJsonObject["id"].asString, "3", "")
        val b = (fab("اصلاح تردد") as TimeCorrectionFragment).binding
        // Waits until the form's first row holds the exit from the server.
        Backend.await { (b.rvTimes.adapter as TimeCorrectionAdapter).times[0].exit == "12:30" }
        // The picker that comes back keeps the time it opened with in hour and minute, while its
        // time_picker was set to 17:15.
        val picker = setTime(timeRow(b.rvTimes, 0).etExitTime, 17, 15)
        assertEquals(listOf(12, 30), listOf(picker.hour, picker.minute))
        b.btnContinue.performClick()

        // The correction adds a second request next to the one posted above.
        Backend.await { requests().size() == 2 }
        // requests() lists the newest first, so index 0 is the one just sent.
        val detail = detail(requests()[0].asJsonObject["id"].asString)
        assertEquals("08:00,12:30," + nulls(10), detail["current_time"].asJsonArray.joinToString(",") { it.asString })
        assertEquals("08:00,17:15," + nulls(10), detail["new_time"].asJsonArray.joinToString(",") { it.asString })
    }

    /**
     * A day without times shows one blank row and "add time" adds another; an enter alone goes out
     * padded to 12 values, and the pending request, opened from the requests list, shows it
     * read-only as one half-filled row.
     */
    @Test
    fun timeListEmptyAndShortBranches() {
        start("09122220004")
        // the day's (empty) times arrive as the form opens, before the taps
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        var b = (fab("اصلاح تردد") as TimeCorrectionFragment).binding
        // One blank row before any tap.
        assertEquals(1, b.rvTimes.adapter!!.itemCount)
        b.btnAddTime.performClick()
        assertEquals(2, b.rvTimes.adapter!!.itemCount)
        // Only the first row's enter is set; its exit and the second row stay empty.
        setTime(timeRow(b.rvTimes, 0).etEnterTime, 9, 30)
        b.btnContinue.performClick()
        // Lets the submit's work finish before the server is queried.
        idle()
        val id = requests()[0].asJsonObject["id"].asString
        // With no times on the day, current_time goes out as twelve "null" values.
        assertEquals(nulls(12), detail(id)["current_time"].asJsonArray.joinToString(",") { it.asString })
        // The single enter fills the first slot and the other eleven are "null".
        assertEquals("09:30," + nulls(11), detail(id)["new_time"].asJsonArray.joinToString(",") { it.asString })

        // Reopens the same request from the requests list, now pending.
        b = (requestRow() as TimeCorrectionFragment).binding
        val adapter = b.rvTimes.adapter as TimeCorrectionAdapter
        Backend.await { adapter.times[0].enter == "09:30" }
        // The empty second row is not kept; only the half-filled row returns.
        assertEquals(1, adapter.itemCount)
        assertEquals(listOf("09:30", ""), timeRow(b.rvTimes, 0).run { listOf(etEnterTime.text.toString(), etExitTime.text.toString()) })
        // Read-only: neither the add button nor the row's delete icon is shown.
        assertFalse(b.btnAddTime.isShown || timeRow(b.rvTimes, 0).imgDelete.isShown)
    }

    /** Urban is preselected in the type dialog; a car with a place from the settings' chips. */
    @Test
    fun urbanCarRequestIsStored() {
        start("09122220005")
        // Urban, as preselected in the type dialog.
        val b = (vehicle(suburban = false) as RequestVehiclePrivateFragment).binding
        (b.map.bindingMap!!.chipsGroup.getChildAt(0) as Chip).binding!!.root.performClick()
        // Sets the companion count to 2, which is stored as companion_count.
        b.spinnerCompanion.bindingSpinner.numberPicker.setProgress(2, true)
        activity.pickDays(b.doubleDatetime.bindingPicker.etStartTime, 1)
        activity.pickDays(b.doubleDatetime.bindingPicker.etEndTime, 2)
        b.tvDesc.text = "طبقه دوم"
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        // The delivery type is empty for a car; location and geo_point come from the first chip of
        // the settings.
        assertEquals(listOf("7", "0", "1", "", "2", "آدرس: تهران، خیابان آزادی، پلاک ۱", "35.7006,51.338", "طبقه دوم"),
            listOf("request_type_id", "vehicle_type_id", "urban_trip_type_id", "delivery_type_id", "companion_count",
                "location", "geo_point", "description").map { detail[it].asString })
        assertTrue(detail["end_date"].asString > detail["start_date"].asString)
    }

    /**
     * Suburban from the urban form's type dialog, titled as the suburban form; one companion found
     * by search, one added in the dialog, ticks survive a new search; sent, the dashboard's date is
     * the title again.
     */
    @Test
    fun suburbanRequestWithDestinationAndTwoCompanionsIsStored() {
        start("09122220006")
        // Creates the companion on the server first, so the dialog's search can find her.
        call("POST", "v2/EnteringSystem/Companions", "name" to "مریم", "family" to "احمدی", "national_id" to "0012345678",
            "birth_date" to "1990-03-21", "device_name" to "app")
        val title = activity.binding!!.tvTitle
        // Waits until the title shows the dashboard's date instead of the app name and keeps it
        // for the last assertion.
        val date = await { title.text.toString().takeIf { it != activity.getString(R.string.app_name) } }
        val b = (vehicle(suburban = true) as RequestVehiclePublicFragment).binding
        // The title has switched to the suburban form's.
        assertEquals(activity.getString(R.string.request_vehicle_public_title), title.text.toString())
        destination(b.provincePickerDestination.bindingPicker.rvDestinations, 0, "تهران", "ری")

        // The add chip opens the companion dialog; tab 0 is where a new companion is entered.
        b.companionPicker.bindingPicker.chipAdd.binding!!.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        listOf(R.id.et_name to "رضا", R.id.et_family to "کریمی", R.id.et_national_code to "0098765432")
            .forEach { (id, text) -> dialog.findViewById<SimpleEditText>(id).text = text }
        Thread.sleep(400) // the fields reach the form after 300 ms of quiet
        // Opens the birth date picker and confirms it with the date it shows.
        dialog.findViewById<PersianDateTimePicker>(R.id.datetime).bindingPicker.edittextDate.performClick()
        idle()
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is Button && it.text == "تایید" }.performClick()
        // Saves the new companion, after which the dialog lists both companions for ticking.
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        // Waits for two rows and ticks each in turn.
        tick(dialog, 2, 0)
        tick(dialog, 2, 1)
        // Narrows the list to one row, which must still be ticked.
        dialog.findViewById<EditText>(R.id.searchBox).setText("مریم")
        Backend.await { dialog.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 1 }
        assertTrue(companionRow(dialog, 0).chbFullName.isChecked)
        dialog.findViewById<View>(R.id.btn_continue).performClick()
        // One chip for each ticked companion.
        assertEquals(2, b.companionPicker.bindingPicker.chipsGroup.childCount)
        activity.pickDays(b.doubleDatetime.bindingPicker.etStartTime, 1)
        activity.pickDays(b.doubleDatetime.bindingPicker.etEndTime, 3)
        b.widgetSubmit.btnContinue.performClick()

        val detail = stored()
        assertEquals(listOf("6", "0", "1", "1"),
            listOf("request_type_id", "vehicle_type_id", "driver", "urban_trip_type_id").map { detail[it].asString })
        assertEquals("ری", detail["city_id"].asJsonArray[0].asJsonObject["city_name"].asString)
        // The companions are stored in the order they were ticked.
        assertEquals(listOf("0012345678", "0098765432"), detail["companions_id"].asJsonArray.map { it.asJsonObject["national_id"].asString })
        // After sending, the app returns to the dashboard, whose date then shows as the title
        // again.
        await { activity.navController!!.currentDestination!!.id == R.id.dashboardFragment }
        assertEquals(date, title.text.toString())
    }

    /**
     * Suburban: the five suburban vehicles; a vehicle type only for a car with a driver; a single
     * trip takes one date. Urban: the delivery type only for a motorcycle, a parcel takes one date.
     */
    @Test
    fun vehicleTypeDecidesTheFieldsShown() {
        start("09122220007")
        (vehicle(suburban = true) as RequestVehiclePublicFragment).binding.run {
            // The suburban spinner offers exactly the suburban vehicle list.
            assertEquals(Constants.SUBURBAN_VEHICLES, spinnerVehicle.tAdapter.items)
            assertEquals(listOf(true, true, false, true, false), shown(rgDriverType, rgVehicleType, rgDeliveryType, doubleDatetime, datetime))
            // The second driver option hides the vehicle type group; the first shows it again.
            rgDriverType.bindingRadio.rbOption2.performClick()
            assertEquals(listOf(true, false), shown(rgDriverType, rgVehicleType))
            rgDriverType.bindingRadio.rbOption1.performClick()
            // This vehicle type choice swaps the two-date field for the single date field.
            rgVehicleType.bindingRadio.rbOption2.performClick()
            assertEquals(listOf(true, false, true), shown(rgVehicleType, doubleDatetime, datetime))
            // Choosing this vehicle hides the driver, vehicle type and delivery groups.
            choose(spinnerVehicle, "هواپیما")
            assertEquals(listOf(false, false, false), shown(rgDriverType, rgVehicleType, rgDeliveryType))
        }
        // Leaves the suburban form before opening the urban one.
        activity.onBackPressedDispatcher.onBackPressed()

        (vehicle(suburban = false) as RequestVehiclePrivateFragment).binding.run {
            // A motorcycle shows the delivery type group and hides the vehicle type group.
            choose(spinnerVehicle, "موتورسیکلت")
            assertEquals(listOf(false, true, true, true), shown(rgVehicleType, rgDeliveryType, map, doubleDatetime))
            // This delivery option swaps the two-date field for the single date field.
            rgDeliveryType.bindingRadio.rbOption2.performClick()
            assertEquals(listOf(false, true), shown(doubleDatetime, datetime))
            // Switching back to a car hides the delivery group and shows both dates again.
            choose(spinnerVehicle, "اتومبیل")
            assertEquals(listOf(true, false, true, false), shown(rgVehicleType, rgDeliveryType, doubleDatetime, datetime))
        }
    }

    // ---------------------------------------------------------------- the ways to the forms

    private fun start(mobile: String) {
        // Logs in before the main screen starts, so LoginActivity can pass the stored user on to
        // it.
        login(mobile)
        activity = launchMain()
    }

    /** The new-request button's dialog, then its item [label]; returns the form. */
    private fun fab(label: String): Fragment {
        // Opens the new-request dialog, waits for its view, then taps the label's nearest
        // clickable view.
        activity.binding!!.fab.performClick()
        tap(await { activity.supportFragmentManager.findFragmentByTag("new")?.view }, label)
        return activity.current()
    }

    /** The vehicle request: urban, the type dialog's preselection, or suburban chosen in it. */
    private fun vehicle(suburban: Boolean): Fragment {
        // Opens the vehicle type dialog; rb_suburban is clicked only for suburban, otherwise the
        // preselection stays.
        fab("درخواست خودرو")
        ShadowDialog.getLatestDialog().run {
            if (suburban) findViewById<RadioButton>(R.id.rb_suburban).performClick()
            findViewById<View>(R.id.btn_continue).performClick()
        }
        return activity.current()
    }

    /** The requests area from the bottom navigation, then a tap on its first row; returns the form. */
    private fun requestRow(): Fragment {
        // Waits for the server's rows, then lays the list out so a view holder exists at position
        // 0.
        val list = (activity.openArea(R.id.requestFragment) as RequestFragment).binding.containerRequests.rvData
        Backend.await { list.adapter!!.itemCount > 0 }
        layout(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_holder).performClick()
        return activity.current()
    }

    /** The karkard area's weekly tab: what its chart page's taps call, and the page with the week's bars. */
    private fun weeklyChart(): Pair<KarkardView.WebAppInterface, String> {
        (activity.openArea(R.id.karkardFragment) as KarkardFragment).binding!!.tabLayout.getTabAt(0)!!.select()
        // Waits until the web view has loaded a page containing "var dataSource", the page that
        // holds the week's bars.
        val web = await {
            activity.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("var dataSource") == true }
        }
        // The JavaScript interface is the object the page registered under the name "Android".
        return shadowOf(web).getJavascriptInterface("Android") as KarkardView.WebAppInterface to shadowOf(web).lastLoadDataWithBaseURL.data
    }

    // ---------------------------------------------------------------- the forms' own lists and pickers

    private fun destinationRow(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as DestinationListAdapter.ViewHolder).binding

    private fun destination(list: RecyclerView, position: Int, province: String, city: String) {
        // View holders exist only once the screen is laid out; without this the row lookup returns
        // null and the cast fails.
        layout(activity.window.decorView)
        // The province is picked before the city, the same order a user follows.
        destinationRow(list, position).etProvince.performClick()
        pick(province)
        destinationRow(list, position).etCity.performClick()
        pick(city)
    }

    /** Sets [hour]:[minute] in the time picker that [field] opens; returns the picker. */
    private fun setTime(field: View, hour: Int, minute: Int): MyTimePickerDialog {
        field.performClick()
        idle()
        // The last MyTimePickerDialog is the one this field just opened.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MyTimePickerDialog>().last()
        picker.time_picker.hour = hour
        picker.time_picker.minute = minute
        // The accept button hands the set time to the field.
        picker.requireView().findViewById<View>(R.id.btn_accept).performClick()
        idle()
        return picker
    }

    private fun timeRow(list: RecyclerView, position: Int): ItemTimeCorrectionBinding {
        // Lays the screen out so the row at position has a view holder.
        layout(activity.window.decorView)
        return (list.findViewHolderForAdapterPosition(position) as TimeCorrectionAdapter.ViewHolder).binding
    }

    /** Waits for [count] companions in the dialog's search list and ticks the one at [position]. */
    private fun tick(dialog: Dialog, count: Int, position: Int) {
        // Waits until the dialog's search list holds exactly count rows before ticking.
        Backend.await { dialog.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == count }
        companionRow(dialog, position).chbFullName.performClick()
    }

    private fun companionRow(dialog: Dialog, position: Int): ItemCompanionBinding {
        // Lays the dialog out so its list binds the row at position.
        layout(dialog.window!!.decorView)
        return (dialog.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(position) as CompanionAdapter.ViewHolderRow).binding
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun shown(vararg v: View) = v.map { it.visibility == View.VISIBLE }

    /**
     * For example, nulls(3) gives "null,null,null".
     */
    private fun nulls(n: Int) = List(n) { "null" }.joinToString(",")
}
