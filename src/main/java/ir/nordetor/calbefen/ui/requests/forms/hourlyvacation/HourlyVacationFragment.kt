/*
 * Drives an hourly leave request form: the user picks a date, an enter and exit time and a
 * description, then submit either posts a new request or, in correction mode, sends only a new
 * description for an existing one. Widget callbacks and the getDetail response both write into the
 * date, startHour, endHour and description fields, and updateViews copies those fields back into
 * the widgets. deserialize instead fills the widgets straight from fragment arguments. The
 * correction branch of submit reads requestId, which only getDetail assigns, so getDetail must run
 * before a correction is submitted.
 */
package ir.nordetor.calbefen.ui.requests.forms.hourlyvacation

import android.os.Bundle
import android.view.View

import app.taradod.hamkar.R

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.HourlyVacation
import ir.nordetor.calbefen.data.model.HourlyVacationDetail
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentHourlyVacationBinding
import ir.nordetor.calbefen.ui.requests.forms.BaseRequestForm
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.TextChanged
import ir.nordetor.calbefen.ui.requests.forms.widgets.TimeChanged
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.successRequestDialog

import java.text.SimpleDateFormat

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class HourlyVacationFragment : BaseRequestForm<FragmentHourlyVacationBinding>() {
    private var date: PersianDate? = null
    private var startHour: String? = null
    private var endHour: String? = null
    /**
     * Starts empty rather than null so updateViews can always write it into the description
     * widget.
     */
    private var description: String = ""

    //request detail
    private lateinit var requestId: String
    /**
     * Assigned only when the arguments hold an "id" entry; the non-correction submit reads it, so
     * that path requires the argument or the lateinit read throws.
     */
    private lateinit var id: String
    override fun getTitle() = R.string.request_hourly_vacation_title

    /**
     * Fills widgets from fragment arguments; a passed date also locks the date widget, while times
     * and id are set only when present.
     */
    override fun deserialize() {
        binding?.let {
            arguments?.getString("date")?.let { date ->
                it.etDate.apply {
                    setDate(date)
                    notEditable()
                }
            }
            arguments?.getString("from")?.let { from ->
                it.enterExitTime.enterTime = from
            }
            arguments?.getString("to")?.let { to ->
                it.enterExitTime.exitTime = to
            }
            // Inside this lambda it is the argument string, not the binding, so the id field
            // receives the value.
            arguments?.getString("id")?.let { id = it }
        }
    }

    override fun groupViews() {
        binding?.let {
            viewItems = arrayListOf(
                ViewItem(it.etDate, true),
                ViewItem(it.enterExitTime, true),
                ViewItem(it.tvDesc, false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.etDate?.notEditable()
        binding?.etDate?.setCallback(object : DateSelected {
            override fun onDateSelected(date: PersianDate) {
                this@HourlyVacationFragment.date = date
            }

            // Falls back to the first remaining date, or null when none remain.
            override fun onDateRemoved(dates: ArrayList<PersianDate>) {
                date = dates.firstOrNull()
            }

            override fun onMultipleDateSelected(dates: ArrayList<PersianDate>) {}
        })
        binding?.enterExitTime?.notEditable()
        binding?.enterExitTime?.bindingCorrection?.imgDelete?.visibility = View.GONE
        binding?.enterExitTime?.setCallback(object : TimeChanged {
            override fun onEnterChanged(enter: String) {
                startHour = enter
            }

            override fun onExitChanged(exit: String) {
                endHour = exit
            }
        })
        binding?.tvDesc?.setCallback(object : TextChanged {
            override fun onTextChange(text: String) {
                description = text
            }
        })
    }

    /**
     * Only non-null date and times overwrite their widgets, so values set by deserialize survive;
     * the description is always written, which clears the widget when it is empty.
     */
    override fun updateViews() {
        binding?.let {
            date?.let { date ->
                it.etDate.setDate(PersianDateFormat.format(date, "Y/m/d"))
            }
            startHour?.let { startHour ->
                it.enterExitTime.enterTime = startHour
            }
            endHour?.let { endHour ->
                it.enterExitTime.exitTime = endHour
            }
            it.tvDesc.text = description
        }
    }

    override fun submit() {
        if (!validate()) {
            return
        }
        binding?.widgetSubmit?.btnContinue?.startAnimation()
        // Correction mode sends only the current description text for the request loaded by
        // getDetail; date and times are not resent.
        if (formStatus == Status.CORRECTION) {
            val builder = HourlyVacationService()
            val requestId = requestId
            val text = binding?.tvDesc?.text ?: ""
            // The user code is asserted non-null, so a logged-in user is required; the device name
            // is always "app".
            builder.enqueue(builder.service.requestEditDesc(
                CalbefenApp.user?.userCode!!,
                requestId,
                text,
                deviceName = "app"
            ), object : ApiListener<GenericResponse<Void>> {
                override fun onResponse(response: GenericResponse<Void>) {
                    context?.successRequestDialog(
                        "درخواست با موفقیت ثبت شد.",
                        true
                    )
                }

                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(activity)
                }

                // Stops the button animation started before the call.
                override fun onComplete() {
                    binding?.widgetSubmit?.btnContinue?.revertAnimation()
                }
            })

        } else {

            val enterDateFormatted = PersianDateFormat()
            // Parses the widget's yyyy/MM/dd text as a Persian date and converts it to a java
            // Date, which format later renders as yyyy-MM-dd for the server.
            val date = enterDateFormatted.parse(binding?.etDate?.getDate(), "yyyy/MM/dd").toDate()
            // Stops if the view is gone, since the lines below dereference binding with !!.
            binding ?: return
            val builder = HourlyVacationService()
            val id = id
            // The times and description are asserted non-null; a null widget value throws here.
            val enterTime = binding!!.enterExitTime.enterTime!!
            val exitTime = binding!!.enterExitTime.exitTime!!
            val text = binding!!.tvDesc.text!!
            builder.enqueue(builder.service.requestHourlyVacation(
                CalbefenApp.user?.userCode!!,
                format(date, "yyyy-MM-dd"),
                id,
                enterTime,
                exitTime,
                text,
                deviceName = "app"
            ), object : ApiListener<GenericResponse<HourlyVacation>> {
                override fun onResponse(response: GenericResponse<HourlyVacation>) {
                    context?.successRequestDialog(
                        "درخواست با موفقیت ثبت شد.",
                        true
                    )
                }

                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(activity)
                }

                override fun onComplete() {
                    binding?.widgetSubmit?.btnContinue?.revertAnimation()
                }
            })
        }
    }

    /**
     * Stores requestId for a later correction submit, then loads the request; the server date in
     * yyyy-MM-dd is parsed to epoch millis and wrapped in a PersianDate.
     */
    override fun getDetail(requestId: String) {
        this.requestId = requestId
        val builder = HourlyVacationService()
        builder.enqueue(builder.service.requestDetail(CalbefenApp.user?.userCode!!, requestId),
            object : ApiListener<GenericResponse<HourlyVacationDetail>> {
                override fun onResponse(response: GenericResponse<HourlyVacationDetail>) {
                    with(response.data as HourlyVacationDetail) {
                        this@HourlyVacationFragment.date =
                            PersianDate(SimpleDateFormat("yyyy-MM-dd").parse(this.date).time)
                        // On the right, startHour, endHour and description resolve to the detail
                        // object's properties, because with makes it the innermost receiver; the
                        // qualified left side targets the fragment fields.
                        this@HourlyVacationFragment.startHour = startHour
                        this@HourlyVacationFragment.endHour = endHour
                        this@HourlyVacationFragment.description = description
                        // The rejection reason line is shown only when the server sent a non-empty
                        // one; otherwise the view stays as it was.
                        if (modifyDescription.isNotEmpty()) {
                            binding?.tvModifyDesc?.apply {
                                visibility = View.VISIBLE
                                text = "دلیل رد: $modifyDescription"
                            }
                        }
                        // Pushes the copied fields into the widgets once all of them are set.
                        updateViews()
                    }
                }

                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(activity)
                }
            })
    }
}
