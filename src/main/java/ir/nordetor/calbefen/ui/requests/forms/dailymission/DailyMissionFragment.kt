/*
 * Daily mission request form: it keeps the chosen cities, the start and end dates, the description
 * and the request id as fragment state. Widget callbacks write user input into that state, and
 * getDetail fills it from the server and calls updateViews to push it back into the widgets.
 * submit validates the input, formats both dates as "yyyy-MM-dd HH:mm:ss" strings, and joins the
 * city ids with commas. It sends a PUT edit when the status is CORRECTION and a POST for a new
 * request otherwise.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailymission

import android.os.Bundle
import android.view.View

import app.taradod.hamkar.R

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.DailyMissionDetail
import ir.nordetor.calbefen.data.model.LocationExtra
import ir.nordetor.calbefen.data.model.ProvinceCity
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentDailyMissionBinding
import ir.nordetor.calbefen.ui.requests.forms.BaseRequestForm
import ir.nordetor.calbefen.ui.requests.forms.widgets.DoubleDateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.ProvinceCitySelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.TextChanged
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.successRequestDialog
import ir.nordetor.calbefen.util.toast

import java.text.SimpleDateFormat
import java.util.Date

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class DailyMissionFragment: BaseRequestForm<FragmentDailyMissionBinding>() {

    override fun getTitle() = R.string.request_daily_mission_title
    private var provinceCities = ArrayList<ProvinceCity>()
    private var startDate: PersianDate? = null
    private var endDate: PersianDate? = null
    private var description = ""
    /**
     * Set only by getDetail and used only by the CORRECTION edit request.
     */
    private var requestId = ""

    override fun getDetail(requestId: String) {
        this.requestId = requestId
        val builder = DailyMissionService()
        // userCode!! throws if no user is set, before any request is made.
        builder.enqueue(builder.service.requestDetail(CalbefenApp.user?.userCode!!, requestId),
            object : ApiListener<Any?> {
                override fun onResponse(response: Any?) {
                    // The cast is unchecked, and data!! throws if the server returns no data.
                    val rsp = response as GenericResponse<DailyMissionDetail?>
                    val data = (rsp.data)!!
                    provinceCities = ArrayList(data.cityIds.map {
                        ProvinceCity(
                            LocationExtra(it.provinceId, it.provinceName),
                            LocationExtra(it.cityId, it.cityName),
                        )
                    })
                    val exitFromTheOrigin = data.exitFromTheOrigin
                    // The server time is parsed in the device's default time zone; parse(String)
                    // ignores trailing text after the minutes, such as seconds.
                    startDate =
                        PersianDate(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(exitFromTheOrigin).time)
                    val loginToTheOrigin = data.loginToTheOrigin
                    endDate =
                        PersianDate(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(loginToTheOrigin).time)
                    // A blank or whitespace-only description falls back to modifyDescription; for
                    // example, "  " with modifyDescription "x" gives "x".
                    description =
                        data.description.takeIf { it.trim().isNotEmpty() }
                            ?: data.modifyDescription
                    if (data.modifyDescription.isNotEmpty()) {
                        binding?.apply {
                            tvModifyDesc.visibility = View.VISIBLE
                            tvModifyDesc.text = "دلیل رد: " + data.modifyDescription
                        }
                    }
                    // Pushes the loaded state into the widgets once the response arrives.
                    updateViews()
                }

                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(this@DailyMissionFragment.activity)
                }
            })
    }


    override fun groupViews() {
        binding?.apply {
            // The province picker and the date range take part in validate; the description does
            // not.
            viewItems = arrayListOf(
                ViewItem(provincePicker, true),
                ViewItem(datetime, true),
                ViewItem(tvDesc, false),
            )
        }
    }

    override fun deserialize() {
        // A mission asked for from a calendar day ("yyyy/MM/dd") starts on that day.
        arguments?.getString("date")?.let {
            startDate = PersianDateFormat().parse(it, "yyyy/MM/dd")
            binding?.datetime?.apply {
                // The this@ qualifier writes the fragment's date into the widget's own startDate
                // property, which is otherwise the name inside apply.
                startDate = this@DailyMissionFragment.startDate!!
                setEditTextDate(bindingPicker.etStartTime, startDate)
            }
        }
    }

    /**
     * Callbacks are attached after super has already run updateViews, so only later user changes
     * flow back into the fragment state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            provincePicker.setCallback(object : ProvinceCitySelected{
                override fun onSelected(provinceCities: ArrayList<ProvinceCity>) {
                    this@DailyMissionFragment.provinceCities = provinceCities
                }
            })
            datetime.setCallback(object : DoubleDateSelected{
                override fun onStartDateSelected(date: PersianDate) {
                    // The new start is kept unless an end exists and the start is before it; in
                    // that case the field is cleared, the state is set to null, and a toast is
                    // shown.
                    startDate = date
                    endDate?.let {
                        if(date.before(it)){
                            startDate = null
                            binding?.datetime?.clearStartEditText()
                            context?.toast(R.string.request_start_date_passed_end_date)
                        }
                    }
                }
                override fun onEndDateSelected(date: PersianDate) {
                    // Mirrors the start check: the end is dropped when the current start is before
                    // it.
                    endDate = date
                    startDate?.let {
                        if(it.before(date)){
                            endDate = null
                            binding?.datetime?.clearEndEditText()
                            context?.toast(R.string.request_start_date_passed_end_date)
                        }
                    }
                }
            })
            tvDesc.setCallback(object : TextChanged {
                override fun onTextChange(text: String) {
                    description = text
                }
            })
        }
    }

    override fun submit() {
        // Item validation runs first, so date errors below are only reached for forms that pass
        // it.
        if(!validate()) return

        binding?.widgetSubmit?.btnContinue?.startAnimation()

        // Only the start branch sets this to true and only the end branch resets it, so it ends up
        // true only when both dates formatted.
        var valid = false

        val stringStartDate = try {
            // A null date throws here, and the catch turns that into a field error instead of a
            // crash.
            val date = startDate!!.time

            val formatted = format(Date(date), "yyyy-MM-dd HH:mm:ss")!!
            valid = true
            formatted
        }catch (e: Throwable){
            binding?.datetime?.apply {
                bindingPicker.etStartTime.error = resources.getText(R.string.request_validation_empty_date)
            }
            ""
        }

        val stringEndDate = try {
            val date = endDate!!.time
            format(Date(date), "yyyy-MM-dd HH:mm:ss")!!
        }catch (e: Throwable){
            binding?.datetime?.apply {
                bindingPicker.etEndTime.error = resources.getText(R.string.request_validation_empty_date)
            }
            valid = false
            ""
        }

        if(!valid) return


        DailyMissionService().apply {
            val callback = object : ApiListener<Any?>{
                override fun onResponse(response: Any?) {
                    response as GenericResponse<*>
                    // Any response that reaches onResponse is treated as success.
                    context?.successRequestDialog("درخواست با موفقیت ثبت شد.", true)
                }

                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(this@DailyMissionFragment.activity)
                }

                override fun onComplete() {
                    // onComplete restores the button animation started above.
                    binding?.widgetSubmit?.btnContinue?.revertAnimation()
                }
            }

            val userCode = CalbefenApp.user?.userCode!!
            // comma separated city ids, cities without a city entry are skipped
            val cities =
                provinceCities.fold("") { acc, provinceCity ->
                    acc + (provinceCity.city?.let { it.id + "," } ?: "")
                }.let {
                    // For example, city ids 12 and 34 fold to "12,34," and drop to "12,34"; no
                    // cities give an empty string.
                    if (it.lastOrNull() == ',') it.dropLast(1) else it
                }
            // Editing reuses the requestId stored by getDetail; both calls send "app" as the
            // device name.
            if (formStatus == Status.CORRECTION) {
                enqueue(service.requestEditDailyMission(userCode, requestId, stringStartDate, stringEndDate, cities , description, "app"), callback)
            } else {
                enqueue(service.requestDailyMission(userCode, stringStartDate, stringEndDate, cities , description, "app"), callback)
            }
        }

    }

    override fun updateViews() {
        binding?.provincePicker?.setData(provinceCities)

        // The range is only set when both ends are known.
        if (startDate != null && endDate != null) {
            binding?.datetime?.setEditTextDate(startDate!!, endDate!!)
        }

        binding?.tvDesc?.setText(description)
    }
}
