/*
 * Provides a form field for choosing one or several Persian-calendar dates through a
 * MaterialDatePicker dialog. The result appears in a text field, and each chosen date can also be
 * listed as a removable chip. init reads the XML attributes, inflates the picker into one of the
 * base view's containers, and makes a click on the text field build and show the dialog.
 * Selections come back through an anonymous callback that updates the text, dateList and
 * isDateSelected before notifying the external DateSelected callback. setDates and chip removal
 * update the same state, and validate reports an error while isDateSelected is false.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import app.taradod.hamkar.R

import ir.nordetor.calbefen.R.styleable
import ir.nordetor.calbefen.databinding.LayoutChipsBinding
import ir.nordetor.calbefen.databinding.WidgetDateTimePickerBinding
import ir.nordetor.calbefen.util.toPersianDateTime
import ir.nordetor.calbefen.widgets.Chip
import ir.nordetor.calbefen.widgets.OnChipClick

import com.torvevo.arch.persiancalendar.datepicker.CalendarConstraints
import com.torvevo.arch.persiancalendar.datepicker.DateValidatorPointForward
import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker
import com.torvevo.arch.persiancalendar.datepicker.MultiDateSelector
import com.torvevo.arch.persiancalendar.datepicker.SingleDateSelector
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar

import androidx.appcompat.app.AppCompatActivity

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class DateTimePicker : BaseRequestView {
    lateinit var bindingPicker: WidgetDateTimePickerBinding
    lateinit var bindingChips: LayoutChipsBinding
    /**
     * validate reads only this flag; it is cleared only by setDates with an empty list or by an
     * empty multiple selection.
     */
    var isDateSelected = false
    /**
     * The setter is renamed on the JVM so that the setCallback generated for this property does
     * not clash with the explicit setCallback below.
     */
    @set:JvmName("callback")
    var callback: DateSelected? = null
    fun setCallback(callback: DateSelected?) { this.callback = callback }
    var inline = true
    var enableChips = true
    var timePicker = true
    var mode = SelectionMode.Single
    /**
     * The current selection. The dialog reads it to preselect dates, and it is replaced or mutated
     * by selections, setDates and chip removal.
     */
    var dateList = ArrayList<PersianDate>()
    /**
     * Decides whether chips built afterwards make the remove icon visible; notEditable clears it.
     */
    var editable = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // Unset attributes take the defaults given below, and the finally block recycles the
            // TypedArray even if a read throws.
            val ta = context.theme.obtainStyledAttributes(it, styleable.DateTimePicker, 0, 0)
            try {
                // Attribute indices within the DateTimePicker styleable
                inline = ta.getBoolean(2, false)
                enableChips = ta.getBoolean(1, true)
                timePicker = ta.getBoolean(3, true)
                // The default is 1, and any value that matches no SelectionMode falls back to
                // Single.
                val roleValue = ta.getInt(0, 1)
                mode = SelectionMode.values().find { it.value == roleValue } ?: SelectionMode.Single
            } finally {
                ta.recycle()
            }
        }


        val inflater = LayoutInflater.from(context)
        // Relies on inline having already been read from the attributes: true attaches the picker
        // to the left container, false to the bottom one.
        bindingPicker = WidgetDateTimePickerBinding.inflate(
            inflater,
            if (inline) binding?.leftContent else binding?.bottomContent,
            true
        )

        // When chips are disabled, bindingChips stays uninitialized, and addDateChips checks for
        // that.
        if (enableChips) {
            bindingChips = LayoutChipsBinding.inflate(
                LayoutInflater.from(context),
                binding?.bottomContent,
                true
            )
            val layoutParams = bindingChips.chipsGroup.layoutParams as ViewGroup.MarginLayoutParams
            // Edits the group's existing layout params in place, adding 25 pixels of top margin.
            layoutParams.topMargin += 25
        }
        minimalView()
        // The hint shows today's date in the same Y/m/d form the field will use.
        setHintTextDate(PersianDate())

        // Each click builds a new dialog from the current mode and dateList, so changes made
        // between clicks take effect. Calling the overridden setOnClickListener replaces this
        // listener.
        bindingPicker.edittextDate.setOnClickListener {
            val callback = object : MaterialDatePicker.DateSelected {
                override fun onMultipleDateSelected(dates: ArrayList<PersianCalendar>) {
                    // A single date is shown formatted; several dates are shown as their count
                    // plus a label, e.g. "3 …".
                    if (dates.size == 1) {
                        setEditTextDate(dates[0].toPersianDateTime())
                    } else {
                        bindingPicker.edittextDate.setText("${dates.size} تاریخ")
                    }
                    val persianDateList = ArrayList<PersianDate>(dates.size)

                    dates.mapTo(persianDateList) { it.toPersianDateTime() }
                    addDateChips(persianDateList)
                    // An empty result leaves the field unselected, so validate fails.
                    isDateSelected = dates.isNotEmpty()
                    bindingPicker.edittextDate.error = null

                    // dateList is mutated in place here, whereas the single-date path below
                    // replaces it.
                    dateList.clear()
                    dateList.addAll(persianDateList)

                    this@DateTimePicker.callback?.onMultipleDateSelected(persianDateList)
                }

                override fun onSingleDateSelected(calendar: PersianCalendar) {
                    val date = calendar.toPersianDateTime()
                    setEditTextDate(date)
                    bindingPicker.edittextDate.error = null
                    isDateSelected = true

                    this@DateTimePicker.dateList = arrayListOf(date)

                    this@DateTimePicker.callback?.onDateSelected(date = date)
                }

                // Pair selections are ignored.
                override fun omPairDateSelected(
                    starLong: PersianCalendar,
                    endDate: PersianCalendar
                ) {
                }

            }
            // One calendar object yields both bounds, so each timeInMillis is read right after its
            // own internalToGregory call.
            val calendar = PersianCalendar()
            calendar.internalToGregory(1340, 0, 1)
            val startTimeMillis = calendar.timeInMillis

            calendar.internalToGregory(1450, 11, 29)
            val endTimeMillis = calendar.timeInMillis
            val timeToOpenInMillis = MaterialDatePicker.todayInUtcMilliseconds()
            // The dialog opens at today, and the validator rejects days before the start bound.
            val constraints: CalendarConstraints =
                CalendarConstraints.Builder()
                    .setStart(startTimeMillis)
                    .setEnd(endTimeMillis)
                    .setOpenAt(timeToOpenInMillis)
                    .setValidator(DateValidatorPointForward(startTimeMillis))

                    .build()

            // Single mode uses a single-date selector; every other mode uses the multi-date one.
            val builder = if (mode == SelectionMode.Single)
                MaterialDatePicker.Builder(SingleDateSelector())
            else
                MaterialDatePicker.Builder(MultiDateSelector())

            // Passes the previous selection so the dialog reopens with it marked; this is skipped
            // when nothing is selected.
            val datesToSelect = dateList.map { it.timeInMilliSecond }
            if (datesToSelect.isNotEmpty())
                builder.setDatesToSelect(datesToSelect)
            builder.setTitleText("حداقل تاریخ را انتخاب کنید.")
                .setCalendarConstraints(constraints)

            val materialDatePicker = builder.build()

            materialDatePicker.setDateSelectedCallback(callback)

            // Requires the view's context to be an AppCompatActivity; any other context makes this
            // cast throw.
            materialDatePicker.show((context as AppCompatActivity).supportFragmentManager, "aTag")
        }
    }

    private fun setEditTextDate(date: PersianDate) {
        // With timePicker on, the text reads like "1400/11/17 20:16"; without it, "1400/11/17".
        val datePattern = if (timePicker)
            "Y/m/d H:i"
        else
            "Y/m/d"

        bindingPicker.edittextDate.setText(PersianDateFormat.format(date, datePattern))
    }

    private fun setHintTextDate(date: PersianDate) {
        bindingPicker.edittextDate.setHint(PersianDateFormat.format(date, "Y/m/d"))
    }

    fun addDateChips(dates: List<PersianDate>) {
        // Does nothing when chips were disabled through the XML attribute.
        if (!::bindingChips.isInitialized) return
        // The chip group is rebuilt from scratch on every call.
        bindingChips.chipsGroup.removeAllViews()
        dates.forEach { date ->
            val chip = Chip(context).apply {
                setText(PersianDateFormat.format(date, "Y/m/d"))
                setBgColor(R.color.defaultBg)
                setTextSize(R.dimen.font_medium)
                if (editable)
                    binding?.imgRemove?.visibility = VISIBLE

                this.setOnChipClickListener(object : OnChipClick {
                    override fun onRemoved() {
                        // Removes the date by equality and notifies the callback with the
                        // remaining list. setDates then redraws the text and chips, and an empty
                        // result resets the field to the hint and the unselected state.
                        dateList.remove(date)
                        this@DateTimePicker.callback?.onDateRemoved(dates = dateList)
                        setDates(dateList)
                    }

                    override fun onClicked() {}
                })
            }
            bindingChips.chipsGroup.addView(chip)
        }
    }

    /**
     * datetime format is
     * 1400/11/17 20:16
     * with datetime picker.
     */
    @get:JvmName("dateText") @set:JvmName("dateText")
    var date: String
        get() = bindingPicker.edittextDate.text.toString()
        set(value) {
            // Marks the field as selected without touching dateList.
            bindingPicker.edittextDate.setText(value)
            isDateSelected = true
        }
    /**
     * Explicit JVM accessors; the property's own accessors are renamed to dateText so the two do
     * not clash.
     */
    fun setDate(value: String) { date = value }
    fun getDate() = date

    /**
     * A disabled field receives no clicks, so the dialog can no longer open; chips already shown
     * keep their remove icon.
     */
    override fun notEditable() {
        editable = false

        bindingPicker.edittextDate.apply {
            isEnabled = false
            isFocusable = false
        }
    }

    fun setDates(dates: List<PersianDate>) {
        // Copies the list, so later changes to the caller's list do not affect dateList.
        dateList = ArrayList(dates)
        if (dates.isEmpty()) {
            bindingPicker.edittextDate.setText("")
            setHint("انتخاب تاریخ")
            isDateSelected = false
            return
        } else if (dates.size == 1) {
            setEditTextDate(dates[0])
        } else if (dates.size >= 2) {
            bindingPicker.edittextDate.setText("${dates.size} تاریخ")
        }
        // Chips are rebuilt only in Multiple mode.
        if (mode == SelectionMode.Multiple)
            addDateChips(dates)

        isDateSelected = true
    }

    /**
     * Sends clicks to the text field, replacing the init listener that opens the dialog.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        bindingPicker.edittextDate.setOnClickListener(l)
    }

    fun setHint(hint: String) {
        bindingPicker.edittextDate.setHint(hint)

    }

    /**
     * The result depends only on isDateSelected, not on the text currently shown.
     */
    override fun validate(): Boolean {
        return if (!isDateSelected) {
            bindingPicker.edittextDate.error = resources.getText(R.string.request_validation_empty_date)
            false
        } else {
            bindingPicker.edittextDate.error = null
            true
        }
    }

}
