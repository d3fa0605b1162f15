/*
 * Displays a summary record fetched for a date range and lets the user change that range.
 * getFromDateAndToDate sets a default range into fromDate and toDate, initEditTexts writes it into
 * the two date fields and wires them to showDatePicker, and each accepted pick or pull-to-refresh
 * calls getNewKarnamehData, which sends the range through KarnamehService. A successful response
 * goes to setValue for display and into KarnamehDataHolder, which onViewCreated reads to show the
 * last result without a new request. fromDate and toDate are shared by all these methods, so
 * whichever method last set them decides the next request.
 */
package ir.nordetor.calbefen.ui.karnameh

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.taradod.hamkar.R
import com.torvevo.arch.persiancalendar.datepicker.CalendarConstraints
import com.torvevo.arch.persiancalendar.datepicker.DateValidatorPointForward
import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import com.torvevo.arch.persiancalendar.datepicker.SingleDateSelector
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.Karnameh
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentKarnamehBinding
import ir.nordetor.calbefen.util.DataHandler
import ir.nordetor.calbefen.util.KarnamehDataHolder
import ir.nordetor.calbefen.util.calculateFromDate
import ir.nordetor.calbefen.util.compareGregorianDate
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.getPersianDate
import ir.nordetor.calbefen.util.goneWidget
import ir.nordetor.calbefen.util.showWidget
import ir.nordetor.calbefen.util.toPersianDateTime
import ir.nordetor.calbefen.util.toast
import org.greenrobot.eventbus.EventBus
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import kotlin.math.abs

class KarnamehFragment : BaseFragment<FragmentKarnamehBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Start of the requested range; replaced by getFromDateAndToDate, by an accepted pick in the
     * from field, or by the restored field value.
     */
    var fromDate = PersianDate()
    /**
     * End of the requested range; replaced the same ways as fromDate, using the to field.
     */
    var toDate = PersianDate()
    /**
     * Holds the last date picked in the to field before it is checked; only the to-field callback
     * uses it.
     */
    var persianDate = PersianDate()

    /**
     * Computes the default range: the start comes from calculateFromDate given a date one month
     * length back, the configured month start day and today, and the end is normally yesterday.
     */
    fun getFromDateAndToDate() {
        val app: CalbefenApp.Companion = CalbefenApp
        // A missing setting falls back to 21; abs turns a negative configured day into its
        // positive value, e.g. -25 becomes 25.
        val monthStartDay = app.appSetting?.let { abs(it.monthStartDay) } ?: 21
        val currentDate = PersianDate()
        // monthLength is read from the new date before it moves, so the step back equals the
        // length of today's month.
        val startDate = PersianDate().apply {
            // go back one month
            addDay(-monthLength)
        }
        // Example with month start day 21: if today is the 22nd, yesterday is the 21st and the
        // range ends today; if today is the 23rd, it ends on the 22nd.
        val yesterday = PersianDate().apply { addDay(-1) }
        // end at yesterday, or at today when yesterday was the month start day
        val endDate = if (yesterday.shDay == monthStartDay) PersianDate() else yesterday
        fromDate = calculateFromDate(
            startDate,
            monthStartDay,
            currentDate
        ) // create startDate
        toDate = endDate
    }

    /**
     * Shows the progress bar, checks the range and requests the record; every path, including the
     * early return, clears the swipe-refresh indicator so a pull never stays spinning.
     */
    fun getNewKarnamehData() {
        binding?.cprEs?.cpr?.let { cpr -> context?.let { showWidget(it, cpr) } }
        // Both ends are converted to Gregorian Date objects and formatted as yyyy-MM-dd, the form
        // given to compareGregorianDate and to the service.
        val startWeekDateEnum = format(fromDate.toDate(),"yyyy-MM-dd")
        val endWeekDateEnum = format(toDate.toDate(),"yyyy-MM-dd")

        // start date must not be after end date
        if (!compareGregorianDate(startWeekDateEnum, endWeekDateEnum)) {
            requireContext().toast(R.string.request_start_date_passed_end_date)
            binding?.karnameSwipeRefreshLayout?.isRefreshing = false
            return
        }

        KarnamehService().getKarnameh(startWeekDateEnum, endWeekDateEnum, object : ApiListener<GenericResponse<Karnameh.KarnamehData>> {
            override fun onFailure(failure: Throwable) {
                // The failure is shown in a dialog hosted by the activity; values already on
                // screen stay as they were.
                failRequestDialog(failure, activity)
                binding?.karnameSwipeRefreshLayout?.isRefreshing = false
                binding?.cprEs?.cpr?.let { cpr -> context?.let { context -> goneWidget(context, cpr) } }
            }

            override fun onResponse(response: GenericResponse<Karnameh.KarnamehData>) {
                setValue(response.data)
                // Caching the data lets onViewCreated show it again without a request when the
                // view is rebuilt.
                KarnamehDataHolder.karnamehData = response.data

                binding?.let {
                    context?.let { context ->
                        DataHandler.showDifferentStateOfData(
                            context,
                            view = null,
                            bar = it.cprEs.cpr,
                            textView = null,
                            response = null,
                            dataResult = 1,
                            title = null
                        )
                    }
                }

                binding?.karnameSwipeRefreshLayout?.isRefreshing = false
            }
        })
    }

    /**
     * Resets both fields to the default range and attaches the pickers; because it calls
     * getFromDateAndToDate, any range the user picked earlier is replaced.
     */
    fun initEditTexts(){
        binding?.let { bindingView ->
            getFromDateAndToDate()
            bindingView.etFrom.setEditTextDate(fromDate)
            bindingView.etTo.setEditTextDate(toDate)

            bindingView.etFrom.setOnClickListener {
                // The picker opens at the current start; a pick that passes the check below
                // replaces fromDate and the field text, then a new request runs with the updated
                // range.
                showDatePicker(fromDate, object : MaterialDatePicker.DateSelected {
                    override fun onSingleDateSelected(persianCalendar: PersianCalendar) {
                        val startDate = persianCalendar.toPersianDateTime()
                        //check start Date make sure less than end Date
                        if (startDate.before(bindingView.etTo.getPersianDate())) {
                            requireContext().toast(R.string.request_start_date_passed_end_date)
                            return
                        }
                        fromDate = startDate
                        bindingView.etFrom.setEditTextDate(startDate)
                        getNewKarnamehData()
                    }

                    // Only single-date picks are used; the pair and multiple callbacks do nothing.
                    override fun omPairDateSelected(
                        persianCalendar: PersianCalendar,
                        persianCalendar1: PersianCalendar
                    ) {
                    }

                    override fun onMultipleDateSelected(date: java.util.ArrayList<PersianCalendar>?) {

                    }
                })
            }

            bindingView.etTo.setOnClickListener {
                showDatePicker(toDate, object : MaterialDatePicker.DateSelected {
                    override fun onSingleDateSelected(persianCalendar: PersianCalendar) {
                        // The pick is stored in persianDate before the check, so that field
                        // changes even when the pick is rejected.
                        persianDate = persianCalendar.toPersianDateTime()
                        //check start Date make sure less than end Date
                        if (bindingView.etFrom.getPersianDate().before(persianDate)) {
                            requireContext().toast(R.string.request_start_date_passed_end_date)
                            return
                        }
                        toDate = persianDate
                        bindingView.etTo.setEditTextDate(persianDate)
                        getNewKarnamehData()
                    }

                    override fun omPairDateSelected(
                        persianCalendar: PersianCalendar,
                        persianCalendar1: PersianCalendar
                    ) {

                    }

                    override fun onMultipleDateSelected(date: java.util.ArrayList<PersianCalendar>?) {

                    }

                })
            }
        }
    }

    /**
     * Shows the date as year/month/day and keeps its millisecond value in the view's tag, so the
     * field carries the exact instant along with the formatted text.
     */
    fun EditText.setEditTextDate(persianDate: PersianDate) {
        setText(PersianDateFormat.format(persianDate, "Y/m/d"))
        tag = persianDate.timeInMilliSecond
    }

    /**
     * Pull-to-refresh returns to the default range: it is recomputed and fetched, then
     * initEditTexts recomputes it again and rewrites both fields, dropping any picked dates.
     */
    override fun onRefresh() {
        getFromDateAndToDate()
        getNewKarnamehData()
        initEditTexts()
    }

    /** Fields restored with the screen's saved state give the range that is asked for. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding?.let {
            fromDate = it.etFrom.getPersianDate()
            toDate = it.etTo.getPersianDate()
        }
    }

    @SuppressLint("StringFormatMatches")
    fun setValue(karnamehData: Karnameh.KarnamehData) {
        binding?.let { binding ->
            binding.tvKarkardHazerDay.text = Html.fromHtml(requireContext().getString(
                    R.string.karnameh_append_day,
                    karnamehData.karkard?.days
                ))

            binding.tvKarkardHazerHour.text = Html.fromHtml(requireContext().getString(
                    R.string.karnameh_append_hour,
                    karnamehData.karkard?.hoursTotal
                ))
            binding.tvDailyMamooriatDay.text =
                requireContext().getString(
                    R.string.karnameh_append_day,
                    karnamehData.mamooriat?.days
                )
            binding.tvHourlyMamooriatDay.text =
                requireContext().getString(
                    R.string.karnameh_append_hour,
                    karnamehData.mamooriat?.hours
                )
            // Day and hour parts share one two-argument format string.
            binding.tvMorakhasiEstehghaghiDay.text = requireContext().getString(
                R.string.karnameh_day_hour,
                karnamehData.morakhasi?.estehghaghiDays,
                karnamehData.morakhasi?.hours
            )

            binding.tvMorakhasiTashvighiDay.text =
                requireContext().getString(
                    R.string.karnameh_append_day,
                    karnamehData.morakhasi?.tashvighiDays
                )
            binding.tvMorakhasiEstelajiDay.text =
                requireContext().getString(
                    R.string.karnameh_append_day,
                    karnamehData.morakhasi?.estelajiDays
                )
            binding.tvSayerEzafehKar.text =
                requireContext().getString(
                    R.string.karnameh_append_hour,
                    karnamehData.ezafehKar?.baMojavez
                )

            binding.tvKasrekarDay.text =
                requireContext().getString(
                    R.string.karnameh_append_hour,
                    karnamehData.gheybatKasrekar?.hours
                )
            binding.tvKarkardKasrekarValue.text =
                requireContext().getString(
                    R.string.karnameh_append_day,
                    karnamehData.gheybatKasrekar?.days
                )
            binding.tvMajmooMorakhasiValue.text = requireContext().getString(
                R.string.karnameh_day_hour,
                karnamehData.morakhasiRemain?.days,
                karnamehData.morakhasiRemain?.hours
            )
            binding.tvHourlyMandeDay.text = requireContext().getString(
                R.string.karnameh_hour_minute,
                karnamehData.morakhasiMande?.hour.toString(),
                karnamehData.morakhasiMande?.minute.toString()
            )

            // The total is the sum of three day counts, e.g. 10 + 2 + 3 = 15; if any count is
            // null, !! throws, the catch logs it and the field keeps its earlier text.
            try {
                binding.tvMajmooMorakhasiDay.text =
                    requireContext().getString(
                        R.string.karnameh_append_day,
                        karnamehData.morakhasi?.estehghaghiDays!!.toInt() + karnamehData.morakhasi.estelajiDays!!.toInt() + karnamehData.morakhasi.tashvighiDays!!.toInt()
                    )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens a single-date picker limited to a fixed calendar span, opened at and preselecting
     * persianDate, and reports the choice through dateSelected.
     */
    fun showDatePicker(
        persianDate: PersianDate,
        dateSelected: MaterialDatePicker.DateSelected
    ){
        val calendar = PersianCalendar()
        // The same calendar object is converted twice and its timeInMillis read after each
        // conversion, giving the lower and then the upper bound.
        calendar.internalToGregory(1340, 0, 1)
        val minMillis = calendar.timeInMillis

        calendar.internalToGregory(1450, 11, 29)
        val maxMillis = calendar.timeInMillis
        val dateMillis = persianDate.timeInMilliSecond
        // DateValidatorPointForward at the lower bound makes every date from the start of the span
        // onward selectable.
        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(minMillis)
            .setEnd(maxMillis)
            .setOpenAt(dateMillis)
            .setValidator(DateValidatorPointForward(minMillis))
            .build()
        val picker = MaterialDatePicker.Builder(SingleDateSelector())
            .setDatesToSelect(listOf(persianDate.timeInMilliSecond))
            .setTitleText("لطفا تاریخ را انتخاب کنید.")
            .setCalendarConstraints(calendarConstraints)
            .build()
        picker.setDateSelectedCallback(dateSelected)
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        picker.show((context as AppCompatActivity).supportFragmentManager, "aTag")
    }

    /**
     * Sets up the screen and shows cached data if any; nothing here starts a request, so fresh
     * data comes only from a refresh or a date pick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts a ShowImageActionBarEvent carrying R.drawable.ic_empty on the default event bus.
        EventBus.getDefault().post(Events.ShowImageActionBarEvent(R.drawable.ic_empty))
        // Six icons are tinted white with SRC_IN, which keeps each icon's shape and replaces its
        // colour.
        binding?.let { binding ->
            binding.mandeImg.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.majmooImg.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.icKarnamehMamooriat.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.icKarnamehKasrekar.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.icKarnamehMorakhasi.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.icKarnamehHozoor.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_IN
            )

            val app: CalbefenApp.Companion = CalbefenApp
            // The remaining-leave row is hidden only when the setting is exactly 0; with no
            // setting loaded the comparison is false and the row stays visible.
            if (app.appSetting?.isShowVacationRemain == 0) {
                binding.tvMajmooMorakhasiMande.visibility = View.GONE
                binding.tvMajmooMorakhasiValue.visibility = View.GONE
                binding.imgMajmooMorakhasiArrow.visibility = View.GONE
            }

            binding.karnameSwipeRefreshLayout.apply {
                // Pulls are handled by this fragment's onRefresh.
                setOnRefreshListener(this@KarnamehFragment)
                setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
                )
            }

        }

        initEditTexts()

        // A result kept from an earlier response is shown straight away.
        if (KarnamehDataHolder.karnamehData != null) {
            setValue((KarnamehDataHolder.karnamehData)!!)
        }

        // Clears any refresh indicator and hides the progress bar so the screen starts idle.
        binding?.karnameSwipeRefreshLayout?.isRefreshing = false

        binding?.cprEs?.cpr?.let { cpr -> context?.let { context -> goneWidget(context, cpr) } }
    }
}
