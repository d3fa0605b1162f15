/*
 * Builds a request-form widget with two text fields, start and end, whose values come from a
 * Persian calendar date picker instead of typing. Tapping either field opens the picker, and
 * DoubleDateTimePickerDateSelectedListener writes the chosen value into that field and stores it
 * in startDate or endDate. A styled attribute decides whether a time is picked and shown next to
 * the date. validate requires both fields to be filled and both stored dates to be formattable,
 * and flags both fields when either check fails.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import app.taradod.hamkar.R

import com.torvevo.arch.persiancalendar.datepicker.MaterialDatePicker

import ir.nordetor.calbefen.databinding.WidgetDoubleDateTimePickerBinding
import ir.nordetor.calbefen.util.format

import java.util.Date

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class DoubleDateTimePicker : BaseRequestView {
    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(context, attrs)
    }

    lateinit var bindingPicker: WidgetDoubleDateTimePickerBinding

    var timePicker = true


    private fun initialize(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // The picker layout is attached under the base view's bottomContent container, so
        // bindingPicker must be set before any other method touches the fields.
        bindingPicker =
            WidgetDoubleDateTimePickerBinding.inflate(inflater, binding?.bottomContent, true)
        minimalView()

        attrs?.let {
            val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                ir.nordetor.calbefen.R.styleable.DateTimePicker,
                0, 0
            )
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            try {
                // index of the time-picking flag in the DateTimePicker styleable
                timePicker = a.getBoolean(3, true)
            } finally {
                a.recycle()
            }
        }


        startDate = PersianDate()
        // Both properties start as the same PersianDate instance, set to now, until a selection
        // replaces one of them.
        endDate = startDate

        bindingPicker.etStartTime.hint = PersianDateFormat.format(startDate, "Y/m/d")
        bindingPicker.etEndTime.hint = PersianDateFormat.format(endDate, "Y/m/d")

        // One listener serves both fields, and the clicked view is passed on so the selection
        // listener can tell start from end by its id. The cast requires the widget to live in an
        // AppCompatActivity, otherwise a ClassCastException is thrown on tap.
        val listener = View.OnClickListener { et ->
            MaterialDatePicker.DateTimeBuilder()
                .doubleMode(true)
                .setStartSelectedDate(PersianDate())
                .timePicker(timePicker)
                .into(context as AppCompatActivity)
                .apply {
                    start(DoubleDateTimePickerDateSelectedListener(this@DoubleDateTimePicker, et))
                }

        }

        bindingPicker.etStartTime.setOnClickListener(listener)
        bindingPicker.etEndTime.setOnClickListener(listener)

    }

    override fun notEditable() {
        bindingPicker.etStartTime.run {
            isEnabled = false
            isFocusable = false
        }
        bindingPicker.etEndTime.run {
            isEnabled = false
            isFocusable = false
        }
    }

    /**
     * A null date leaves the field's current text unchanged, and with timePicker on the text gains
     * hour and minute after the date.
     */
    fun setEditTextDate(et: EditText, date: PersianDate?) {
        date?.let {
            et.setText(
                PersianDateFormat.format(
                    it,
                    if (timePicker) "Y/m/d H:i" else "Y/m/d"
                )
            )
        }
    }

    fun clearStartEditText() {
        bindingPicker.etStartTime.setText("")
        // The stored date resets to now, but validate still fails because the field text is now
        // empty.
        startDate = PersianDate()
    }

    fun clearEndEditText() {
        bindingPicker.etEndTime.setText("")
        endDate = PersianDate()
    }


    fun setEditTextDate(startDate: PersianDate?, endDate: PersianDate?) {
        setEditTextDate(bindingPicker.etStartTime, startDate)
        setEditTextDate(bindingPicker.etEndTime, endDate)
    }

    fun setHints(hint1: String, hint2: String) {
        bindingPicker.etStartTime.hint = hint1
        bindingPicker.etEndTime.hint = hint2

    }

    var startDate = PersianDate()
    var endDate = PersianDate()
        

    /**
     * For example, a filled start field with an empty end field gives false, and both fields get
     * the same empty-date error, not only the end one.
     */
    override fun validate(): Boolean {
        var bool = bindingPicker.etStartTime.text.isNullOrEmpty().not() &&
                bindingPicker.etEndTime.text.isNullOrEmpty().not()

        // both dates must also be convertible to a formatted timestamp
        runCatching {
            val startTime: Long = startDate.time
            Date(startTime).format("yyyy-MM-dd HH:mm:ss")
        }.onFailure {
            bool = false

        }

        runCatching {
            val endTime: Long = endDate.time
            Date(endTime).format("yyyy-MM-dd HH:mm:ss")
        }.onFailure {
            bool = false

        }


        return if (bool.not()) {
            bindingPicker.etStartTime.error = resources.getText(R.string.request_validation_empty_date)
            bindingPicker.etEndTime.error = resources.getText(R.string.request_validation_empty_date)
            false
        } else {
            bindingPicker.etStartTime.error = null
            bindingPicker.etEndTime.error = null
            true
        }
    }


    /**
     * Renames the generated setter on the JVM so that it does not clash with the explicit
     * setCallback below, which has the same signature.
     */
    @set:JvmName("callback")
    var callback: DoubleDateSelected? = null
    fun setCallback(callback: DoubleDateSelected?) { this.callback = callback }
}
