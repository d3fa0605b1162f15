/*
 * Runs the hourly mission request form. It reads a prefilled date, start and end times and an id
 * from the fragment arguments, and it mirrors every edit to the date, time and description widgets
 * into private fields through widget callbacks. getDetail loads an existing request into those
 * fields, and updateViews writes them back into the widgets. submit has two paths. In correction
 * status it sends only the description, using the requestId that getDetail stored. Otherwise it
 * posts a full new request built from the widgets and the argument id.
 */
package ir.nordetor.calbefen.ui.requests.forms.hourlymission

import android.os.Bundle
import android.view.View
import app.taradod.hamkar.R
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.HourlyMission
import ir.nordetor.calbefen.data.model.HourlyMissionDetail
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.FragmentHourlyMissionBinding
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

class HourlyMissionFragment : BaseRequestForm<FragmentHourlyMissionBinding>() {
    override fun getTitle() = R.string.request_hourly_mission_title
    /**
     * Working copies of the form values; updateViews copies them back into the widgets, so they
     * must be kept in step with the callbacks below.
     */
    private var date: PersianDate? = null
    private var startHour: String? = null
    private var endHour: String? = null
    private var description: String = ""
    /**
     * Assigned only when an "id" argument exists; submit's new-request path reads it, so a missing
     * argument there throws UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    /**
     * Assigned only in getDetail, so the correction path of submit needs getDetail to have run
     * first.
     */
    private lateinit var requestId: String

    override fun deserialize() {
        // A passed date both fills the date widget and locks it against editing.
        arguments?.getString("date")?.let {
            binding?.etDate?.run {
                setDate(it)
                notEditable()
            }
        }

        arguments?.getString("from")?.let {
            binding?.enterExitTime?.setEnterTime(it)
        }

        arguments?.getString("to")?.let {
            binding?.enterExitTime?.setExitTime(it)
        }

        arguments?.getString("id")?.let {
            id = it
        }
    }

    override fun groupViews() {
        binding?.apply {
            // The date and time widgets are flagged true and the description false.
            viewItems = arrayListOf(
                ViewItem(etDate, true),
                ViewItem(enterExitTime, true),
                ViewItem(tvDesc, false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.etDate?.notEditable()
        binding?.etDate?.setCallback(object : DateSelected {
            override fun onMultipleDateSelected(dates: ArrayList<PersianDate>) {}
            override fun onDateSelected(date: PersianDate) {
                // The qualifier is needed because the callback parameter shadows the fragment's
                // date field.
                this@HourlyMissionFragment.date = date
            }

            override fun onDateRemoved(dates: ArrayList<PersianDate>) {
                // Falls back to the first remaining date, or null when the list is now empty.
                date = dates.firstOrNull()
            }
        })

        binding?.enterExitTime?.notEditable()
        // Hides the time widget's delete icon so the times cannot be cleared.
        binding?.enterExitTime?.bindingCorrection?.imgDelete?.visibility = View.GONE
        binding?.enterExitTime?.setCallback(object : TimeChanged {
            override fun onEnterChanged(time: String) {
                startHour = time
            }

            override fun onExitChanged(time: String) {
                endHour = time
            }
        })

        binding?.tvDesc?.setCallback(object : TextChanged {
            override fun onTextChange(text: String) {
                description = text
            }
        })
    }

    override fun updateViews() {
        date?.let {
            // The date is only pushed to the widget when one is set; submit later parses the
            // widget text with "yyyy/MM/dd".
            binding?.etDate?.setDate(PersianDateFormat.format(it, "Y/m/d"))
        }
        startHour?.let {
            binding?.enterExitTime?.setEnterTime(it)
        }
        endHour?.let {
            binding?.enterExitTime?.setExitTime(it)
        }
        // Assigned unconditionally, so an empty description also clears the text view.
        binding?.tvDesc?.text = description
    }

    override fun getDetail(requestId: String) {
        this.requestId = requestId
        val builder: ServiceBuilder<HourlyMissionRoutes> = HourlyMissionService()
        val listener = object : ApiListener<GenericResponse<HourlyMissionDetail>> {
            override fun onFailure(failure: Throwable) {
                failure.failRequestDialog(activity)
            }

            override fun onResponse(response: GenericResponse<HourlyMissionDetail>) {
                val mission = response.data
                // The server date is parsed as Gregorian "yyyy-MM-dd" into epoch millis and
                // wrapped in a PersianDate; a malformed string throws ParseException inside this
                // callback.
                this@HourlyMissionFragment.date =
                    PersianDate(SimpleDateFormat("yyyy-MM-dd").parse(mission.date).time)

                this@HourlyMissionFragment.startHour = mission.startHour
                this@HourlyMissionFragment.endHour = mission.endHour
                this@HourlyMissionFragment.description = mission.description

                // The rejection reason is shown, with a Persian label, only when the server sent
                // one; otherwise the view keeps its current visibility.
                if (mission.modifyDescription.isNotEmpty()) {
                    binding?.tvModifyDesc?.run {
                        visibility = View.VISIBLE
                        text = "دلیل رد: ${mission.modifyDescription}"
                    }
                }

                // Fields are set first and then pushed into the widgets in one pass.
                updateViews()
            }
        }
        // The !! throws NullPointerException when no user is logged in.
        builder.enqueue(builder.service.requestDetail(CalbefenApp.user?.userCode!!, requestId), listener)
    }

    override fun submit() {
        // A failed validation returns before the button animation starts, so there is nothing to
        // revert.
        if (!validate()) return

        binding?.widgetSubmit?.btnContinue?.startAnimation()

        if (formStatus == Status.CORRECTION) {
            val builder: ServiceBuilder<HourlyMissionRoutes> = HourlyMissionService()
            // An empty description is sent when the binding is gone.
            val text = binding?.tvDesc?.text ?: ""
            val listener = object : ApiListener<GenericResponse<Void>> {
                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(activity)
                }

                override fun onResponse(response: GenericResponse<Void>) {
                    context?.successRequestDialog("درخواست با موفقیت ثبت شد.", true)
                }

                // onComplete reverts the button animation after either success or failure.
                override fun onComplete() {
                    binding?.widgetSubmit?.btnContinue?.revertAnimation()
                }
            }
            builder.enqueue(
                builder.service.requestEditDesc(CalbefenApp.user?.userCode!!, requestId, text, "app"),
                listener
            )

            // Returning here keeps a correction from also creating a new request.
            return
        }

        // Converts the widget's Persian "yyyy/MM/dd" text into a java.util.Date, which is then
        // formatted as Gregorian "yyyy-MM-dd" for the server.
        val date = PersianDateFormat().parse(binding?.etDate?.getDate(), "yyyy/MM/dd").toDate()
        binding?.apply {
            val builder: ServiceBuilder<HourlyMissionRoutes> = HourlyMissionService()
            val listener = object : ApiListener<GenericResponse<HourlyMission>> {
                override fun onFailure(failure: Throwable) {
                    failure.failRequestDialog(activity)
                }

                override fun onResponse(response: GenericResponse<HourlyMission>) {
                    context?.successRequestDialog("درخواست با موفقیت ثبت شد.", true)
                }

                override fun onComplete() {
                    binding?.widgetSubmit?.btnContinue?.revertAnimation()
                }
            }
            // Times and description are read straight from the widgets, not from the mirrored
            // fields; the !! on each throws when a time or the text is null.
            builder.enqueue(
                builder.service
                    .requestHourlyMission(
                        CalbefenApp.user?.userCode!!,
                        date.format("yyyy-MM-dd"),
                        id,
                        enterExitTime.getEnterTime()!!,
                        enterExitTime.getExitTime()!!,
                        tvDesc.text!!,
                        "app"
                    ),
                listener
            )
        }
    }
}
