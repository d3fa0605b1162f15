/*
 * Builds a time-correction request form. The user picks a Persian-calendar date, sees that day's
 * entry/exit pairs as editable rows, can add rows, and submits them. Pairs arrive in
 * currentEntering from getDetail for an existing request or from getEntering for a picked date.
 * updateViews then drops pairs with both sides empty and hands the rest to the adapter, which
 * holds the rows the user edits. submit sends both currentEntering and the adapter's rows. The
 * isEnteringLoaded flag lets updateViews start exactly one automatic getEntering call.
 */
package ir.nordetor.calbefen.ui.requests.forms.timecorrection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.taradod.hamkar.R
import com.torvevo.arch.persiancalendar.datepicker.CalendarConstraints
import com.torvevo.arch.persiancalendar.datepicker.DateValidatorPointForward
import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar
import ir.nordetor.calendar.widget.ItemOffsetDecoration
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.StdEntering
import ir.nordetor.calbefen.data.model.TimeCorrectionDetail
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.getErrorResponse
import ir.nordetor.calbefen.databinding.FragmentTimeCorrectionBinding
import ir.nordetor.calbefen.ui.requests.forms.BaseRequestForm
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.adapter.TimeCorrectionAdapter
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.successRequestDialog
import ir.nordetor.calbefen.util.toPersianDateTime
import ir.nordetor.calbefen.util.toast
import java.text.SimpleDateFormat
import java.util.Date
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class TimeCorrectionFragment : BaseRequestForm<FragmentTimeCorrectionBinding>() {

    override fun getTitle() = R.string.request_time_correction_title
    /**
     * Set on the first updateViews call. getEntering's response calls updateViews again, and this
     * flag stops that call from starting another fetch in a loop.
     */
    private var isEnteringLoaded = false
    private var dateListAdapter = TimeCorrectionAdapter()
    /**
     * Starts as today. deserialize, getDetail or a picker selection replaces it, and it drives
     * both the date field text and the getEntering fetch.
     */
    private var date = PersianDate()
    /**
     * Holds the pairs as loaded from the server. submit sends it as the first time string, next to
     * the adapter's edited rows.
     */
    private var currentEntering: ArrayList<StdEntering> = arrayListOf()

    override fun deserialize() {
        arguments?.getString("date")?.let {
            // The "date" argument must be in yyyy/MM/dd form; without it the date stays today.
            date = PersianDateFormat().parse(it, "yyyy/MM/dd")
        }
    }

    override fun getDetail(id: String) {
        val req = TimeCorrectionService()
        // The `!!` throws a NullPointerException when no user is stored in CalbefenApp.
        req.enqueue(req.service.requestDetail(CalbefenApp.user?.userCode!!, id),
            object : ApiListener<Any?> {
                override fun onFailure(failure: Throwable) {
                    // Shows the backend's description only when the error came from the backend;
                    // otherwise, or when that description is null, it shows error_500. The screen
                    // is then popped because there is no detail to show.
                    toast(getErrorResponse(failure).let {
                        if (it.fromBackend()) {
                            it.description
                        } else {
                            resources.getString(R.string.error_500)
                        }
                    } ?: resources.getString(R.string.error_500))
                    findNavController().popBackStack()

                }

                override fun onResponse(response: Any?) {
                    val result = response as GenericResponse<*>
                    val res = result.data as TimeCorrectionDetail
                    // The detail date arrives as Gregorian yyyy-MM-dd and is turned into a
                    // PersianDate through its milliseconds.
                    date = PersianDate(SimpleDateFormat("yyyy-MM-dd").parse(res.date).time)
                    // newTime is a flat list of enter/exit slots where the literal text "null"
                    // means empty. For example, ["08:00","12:00","null","null","13:00","17:00"]
                    // yields the pairs (08:00,12:00) and (13:00,17:00). The middle pair is skipped
                    // because both sides are empty, and slots past index 5 are not read because
                    // the size is 6.
                    val enters = ArrayList(res.newTime.map { if (it == "null") "" else it })
                    val stdEnters : ArrayList<StdEntering> = arrayListOf()
                    if (enters.size >= 2 && (enters[0].isNotEmpty() || enters[1].isNotEmpty())) {
                        stdEnters.add(StdEntering(enters[0], enters[1]))
                    }
                    if (enters.size >= 4 && (enters[2].isNotEmpty() || enters[3].isNotEmpty())) {
                        stdEnters.add(StdEntering(enters[2], enters[3]))
                    }
                    if (enters.size >= 6 && (enters[4].isNotEmpty() || enters[5].isNotEmpty())) {
                        stdEnters.add(StdEntering(enters[4], enters[5]))
                    }
                    if (enters.size >= 8 && (enters[6].isNotEmpty() || enters[7].isNotEmpty())) {
                        stdEnters.add(StdEntering(enters[6], enters[7]))
                    }
                    if (enters.size >= 10 && (enters[8].isNotEmpty() || enters[9].isNotEmpty())) {
                        stdEnters.add(StdEntering(enters[8], enters[9]))
                    }
                    if (enters.size >= 12 && (enters[10].isNotEmpty() || enters[11].isNotEmpty())) {
                        stdEnters.add(StdEntering(enters[10], enters[11]))
                    }

                    currentEntering = stdEnters

                    // The rejection reason is shown only when the server sent a non-empty one;
                    // otherwise the view keeps its layout visibility.
                    if (res.modifyDescription.isNotEmpty()){
                        binding?.tvModifyDesc?.apply {
                            isVisible = true
                            text = "دلیل رد: ${res.modifyDescription}"
                        }
                    }

                    // This call also runs the one-time getEntering, but getEntering returns at
                    // once unless formStatus is Status.All, so the pairs from an existing request
                    // are kept.
                    updateViews()
                }
            })

    }

    fun getEntering(dateNumber: PersianDate) {
        // Only a form in Status.All loads attendance for the date; other statuses keep whatever
        // getDetail loaded.
        if (formStatus != Status.All) return
        val req = TimeCorrectionService()
        req.enqueue(
            req.service.getEntering(
                CalbefenApp.user?.userCode!!,
                format(dateNumber.toDate(), "yyyy-MM-dd")
            ),
            object : ApiListener<Any?> {
                override fun onFailure(failure: Throwable) {
                    failRequestDialog(failure, activity)
                }

                override fun onResponse(response: Any?) {
                    val res = response as GenericResponse<*>
                    val data = res.data as Entering
                    val stdEnters = ArrayList<StdEntering>()
                    // The slots tc1..tc12 are paired in order. A pair is kept when either side has
                    // non-whitespace text, so a pair with one missing side still becomes a row.
                    if (!data.tc1.isNullOrBlank() || !data.tc2.isNullOrBlank()) {
                        stdEnters.add(StdEntering(data.tc1, data.tc2))
                    }
                    if (!data.tc3.isNullOrBlank() || !data.tc4.isNullOrBlank()) {
                        stdEnters.add(StdEntering(data.tc3, data.tc4))
                    }
                    if (!data.tc5.isNullOrBlank() || !data.tc6.isNullOrBlank()) {
                        stdEnters.add(StdEntering(data.tc5, data.tc6))
                    }
                    if (!data.tc7.isNullOrBlank() || !data.tc8.isNullOrBlank()) {
                        stdEnters.add(StdEntering(data.tc7, data.tc8))
                    }
                    if (!data.tc9.isNullOrBlank() || !data.tc10.isNullOrBlank()) {
                        stdEnters.add(StdEntering(data.tc9, data.tc10))
                    }
                    if (!data.tc11.isNullOrBlank() || !data.tc12.isNullOrBlank()) {
                        stdEnters.add(StdEntering(data.tc11, data.tc12))
                    }
                    currentEntering = stdEnters
                    // The adapter gets the raw pairs here; updateViews then sets it again from its
                    // own filtered copy.
                    dateListAdapter.setTimes(currentEntering)
                    updateViews()
                }
            })
    }

    override fun groupViews() {
        binding?.apply {
            // Registers only the date field with the base form's view list.
            viewItems = arrayListOf(
                ViewItem(
                    etDate,
                    true,
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.etDate?.setOnClickListener {
            // Selectable range: 1340/01/01 to 1450/12/29 (Persian calendar)
            val calendar = PersianCalendar()
            // Months are zero-based here, so (1340, 0, 1) is the first day of the first month and
            // (1450, 11, 29) is the 29th day of the twelfth month.
            calendar.internalToGregory(1340, 0, 1)
            val fromDate = calendar.timeInMillis
            calendar.internalToGregory(1450, 11, 29)
            val toDate = calendar.timeInMillis
            // The picker opens at today, and the validator allows only days from fromDate onward,
            // which matches the start bound.
            val constraintsBuilder = CalendarConstraints.Builder()
                .setStart(fromDate)
                .setEnd(toDate)
                .setOpenAt(MaterialDatePicker.todayInUtcMilliseconds())
                .setValidator(DateValidatorPointForward.from(fromDate))
            // Pre-selects the date currently held by the form.
            val builder = MaterialDatePicker.Builder.datePicker()
                .setDatesToSelect(listOf<Any>(date.timeInMilliSecond))
                .setTitleText("لطفا تاریخ را انتخاب کنید.")
                .setCalendarConstraints(constraintsBuilder.build())
            val picker = builder.build()
            picker.setDateSelectedCallback(object : MaterialDatePicker.DateSelected {
                override fun onSingleDateSelected(timeMiliSecond: PersianCalendar) {
                    date = timeMiliSecond.toPersianDateTime()
                    val selectedMillis = timeMiliSecond.timeInMillis
                    // A selection of 0 milliseconds falls back to the current time for the shown
                    // text and tag; date itself still comes from toPersianDateTime.
                    val tmp = PersianDate(if (selectedMillis == 0L) Date().time else selectedMillis)
                    binding?.etDate?.apply {
                        setDate(
                            PersianDateFormat.format(
                                tmp, "Y/m/d"
                            )
                        )
                    }
                    // The tag keeps the milliseconds of the shown date next to its text.
                    binding?.etDate?.tag = tmp.timeInMilliSecond
                    // Loads the chosen day's recorded times so the rows match the new date.
                    getEntering(date)
                }

                override fun omPairDateSelected(start: PersianCalendar, end: PersianCalendar) {

                }

                override fun onMultipleDateSelected(dates: ArrayList<PersianCalendar>) {

                }
            })
            // The cast throws a ClassCastException if the host is not an AppCompatActivity.
            picker.show((context as AppCompatActivity).supportFragmentManager, "aTag")
        }

        //RecyclerView
        binding?.rvTimes?.apply {
            adapter = dateListAdapter
            // Seeds the adapter with whatever currentEntering holds when the view is created;
            // later loads replace it through setTimes.
            dateListAdapter.setTimes(currentEntering)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemOffsetDecoration(
                    context
                )
            )
        }

        binding?.btnAddTime?.setOnClickListener {
            // The blank row goes straight into the shown rows; setTimes would drop it.
            val sum = dateListAdapter.times.size
            // At most six rows are allowed, which matches the six enter/exit pairs the load paths
            // read (tc1..tc12 or twelve newTime slots).
            if (sum < 6) {
                dateListAdapter.times.add(StdEntering())
                dateListAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun submit() {
        binding?.btnContinue?.startAnimation()
        val persianDateFormat = PersianDateFormat()
        // Reads the date field back into milliseconds, which are then sent as yyyy-MM-dd through
        // format.
        val dateSub =
            persianDateFormat.parse(binding?.etDate?.date, "yyyy-MM-dd").timeInMilliSecond
        // Serializes the rows the user edited; the loaded originals are serialized separately from
        // currentEntering below.
        val t1 = TimeCorrectionService.convertEnteringToString(dateListAdapter.times)

        val req = TimeCorrectionService()
        // Argument order is user code, date, original pairs, edited pairs, then the source marker
        // "app".
        req.enqueue(
            req.service.requestTimeCorrection(
                CalbefenApp.user?.userCode!!,
                format(Date(dateSub), "yyyy-MM-dd"),
                TimeCorrectionService.convertEnteringToString( currentEntering),
                t1,
                "app"
            ), object : ApiListener<Any?> {
                // Stops the progress animation that submit started on btnContinue.
                override fun onComplete() {
                    binding?.btnContinue?.revertAnimation()
                }

                override fun onFailure(failure: Throwable) {
                    failRequestDialog(failure, activity)
                }

                override fun onResponse(response: Any?) {
                    // The cast throws if the response is not a GenericResponse.
                    response as GenericResponse<*>
                    context?.apply {
                        // Shown only while the fragment still has a context.
                        successRequestDialog(this, "درخواست با موفقیت ثبت شد.", true)
                    }
                }
            }
        )
    }

    override fun updateViews() {
        binding?.etDate?.apply {
            setDate(PersianDateFormat.format(this@TimeCorrectionFragment.date, "Y/m/d"))
        }
        // Rebuilds the adapter list from the first six entries of currentEntering, in order;
        // entries past six are ignored.
        val stdEnters = ArrayList<StdEntering>()
        // A side may be null (getEntering keeps a pair with one side missing). Rows with both sides
        // empty are removed here.
        if (currentEntering.size >= 1 && (!currentEntering[0].enter.isNullOrEmpty() || !currentEntering[0].exit.isNullOrEmpty())) {
            stdEnters.add(StdEntering(currentEntering[0].enter, currentEntering[0].exit))
        }
        if (currentEntering.size >= 2 && (!currentEntering[1].enter.isNullOrEmpty() || !currentEntering[1].exit.isNullOrEmpty())) {
            stdEnters.add(StdEntering(currentEntering[1].enter, currentEntering[1].exit))
        }
        if (currentEntering.size >= 3 && (!currentEntering[2].enter.isNullOrEmpty() || !currentEntering[2].exit.isNullOrEmpty())) {
            stdEnters.add(StdEntering(currentEntering[2].enter, currentEntering[2].exit))
        }
        if (currentEntering.size >= 4 && (!currentEntering[3].enter.isNullOrEmpty() || !currentEntering[3].exit.isNullOrEmpty())) {
            stdEnters.add(StdEntering(currentEntering[3].enter, currentEntering[3].exit))
        }
        if (currentEntering.size >= 5 && (!currentEntering[4].enter.isNullOrEmpty() || !currentEntering[4].exit.isNullOrEmpty())) {
            stdEnters.add(StdEntering(currentEntering[4].enter, currentEntering[4].exit))
        }
        if (currentEntering.size >= 6 && (!currentEntering[5].enter.isNullOrEmpty() || !currentEntering[5].exit.isNullOrEmpty())) {
            stdEnters.add(StdEntering(currentEntering[5].enter, currentEntering[5].exit))
        }
        dateListAdapter.setTimes(stdEnters)
        // Only the first updateViews call fetches attendance for date.
        if (!isEnteringLoaded) {
            isEnteringLoaded = true
            getEntering(date)
        }
        // New requests and forms in correction can add rows. Any other status hides the button and
        // sets the adapter to view-only, and nothing in this class sets it back.
        if (formStatus == Status.All || formStatus == Status.CORRECTION) {
            binding?.btnAddTime?.isVisible = true
        } else {
            binding?.btnAddTime?.isVisible = false
            dateListAdapter.viewOnly = true
            dateListAdapter.notifyDataSetChanged()
        }
    }

}
