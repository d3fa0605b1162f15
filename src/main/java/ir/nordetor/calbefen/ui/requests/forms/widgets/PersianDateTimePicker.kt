/*
 * A form field for choosing a Persian calendar date, shown as text in an edit box, with an
 * optional row of chips that list several dates. Setup reads the styled attributes first, because
 * the inline and enableChips flags decide which container of the base view's binding receives each
 * inflated layout. In Single mode, tapping the edit box opens a picker dialog whose listener
 * writes the formatted date, clears any error, sets isDateSelected and then notifies callback.
 * validate reads isDateSelected, which the dialog listener, the date setter and setDates all
 * write.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import app.taradod.hamkar.R

import ir.nordetor.calbefen.R.styleable
import ir.nordetor.calbefen.databinding.LayoutChipsBinding
import ir.nordetor.calbefen.databinding.WidgetDateTimePickerBinding
import ir.nordetor.calbefen.widgets.Chip

import java.util.ArrayList

import androidx.core.content.res.ResourcesCompat

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import ir.hamsaa.persiandatepicker.date.PersianDateImpl

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class PersianDateTimePicker : BaseRequestView {
    /**
     * Set by the dialog listener, the date setter and a non-empty setDates, and cleared only by an
     * empty setDates.
     */
    var isDateSelected = false
    /**
     * When attributes are supplied this defaults to false, so true applies only when the view is
     * built without attrs. True places the picker in leftContent, false in bottomContent.
     */
    var inline: Boolean = true
    var enableChips: Boolean = true
    var timePicker: Boolean = true

    lateinit var bindingPicker: WidgetDateTimePickerBinding
    /**
     * Initialized only when enableChips is true at setup, so any access to chipsGroup depends on
     * that flag.
     */
    lateinit var bindingChips: LayoutChipsBinding
    /**
     * Renaming the generated setter keeps it from having the same JVM signature as the explicit
     * setCallback below.
     */
    @set:JvmName("callback")
    var callback: DateSelected? = null
    fun setCallback(callback: DateSelected?) { this.callback = callback }
    var mode = SelectionMode.Single

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Each constructor calls this after super, so BaseRequestView has already set up binding and
     * its content containers.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                styleable.DateTimePicker,
                0, 0
            )
            try {
                // Attribute indices within the DateTimePicker styleable
                inline = a.getBoolean(2, false)
                enableChips = a.getBoolean(1, true)
                timePicker = a.getBoolean(3, true)
                val modeVal = a.getInt(0, 1)

                // The attribute default of 1 picks the entry whose value is 1. Any value that
                // matches no entry falls back to Single.
                mode = SelectionMode.entries.firstOrNull { it.value == modeVal } ?: SelectionMode.Single
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle()
            }
        }

        bindingPicker = WidgetDateTimePickerBinding.inflate(
            LayoutInflater.from(context), if (inline) binding?.leftContent else binding?.bottomContent, true
        )
        if(enableChips) {
            bindingChips =
                LayoutChipsBinding.inflate(
                    LayoutInflater.from(context),
                    binding?.bottomContent,
                    true
                )
            (bindingChips.chipsGroup.layoutParams as ViewGroup.MarginLayoutParams).topMargin += 25
        }
        minimalView()

        // The hint shows the current date without a time part, even when timePicker is true.
        setHintTextDate(PersianDate())
        bindingPicker.edittextDate.setOnClickListener {
            // In any other mode, tapping the edit box does nothing here.
            if (mode == SelectionMode.Single) {
                val picker = PersianDatePickerDialog(this.context)
                    .setPositiveButtonString("تایید")
                    .setNegativeButton("لغو")
                    .setTodayButton("امروز")
                    .setTodayButtonVisible(true)
                    .setMinYear(1300)
                    .setMaxYear(-1)
                    .setInitDate(1370, 3, 13)
                    .setActionTextColor(Color.GRAY)
                    .setTypeFace(ResourcesCompat.getFont(this.context, R.font.iransans))
                    .setTitleType(2)
                    .setShowInBottomSheet(true)
                    .setListener(object : PersianPickerListener {
                        override fun onDateSelected(persianPickerDate: PersianDateImpl) {
                            // Converts the picker's value through a java.util.Date into the
                            // PersianDate type used for formatting.
                            val date = PersianDate(persianPickerDate.persianDate.toDate())

                            setEditTextDate(date)
                            bindingPicker.edittextDate.error = null
                            isDateSelected = true

                            callback?.onDateSelected(date)
                        }
                    })
                picker.show()
            }

        }
    }

    /**
     * With timePicker true a value prints with hour and minute; otherwise it prints the date
     * alone.
     */
    internal fun setEditTextDate(date: PersianDate) {
        bindingPicker.edittextDate.setText(
            PersianDateFormat.format(
                date, if (timePicker) "Y/m/d H:i" else "Y/m/d"
            )
        )
    }

    private fun setHintTextDate(date: PersianDate) {
        bindingPicker.edittextDate.hint =
                PersianDateFormat.format(date, "Y/m/d")
    }

    var date: String
        get() {
            // Returns the displayed text rather than the hint, so it is empty until a value is
            // set.
            return bindingPicker.edittextDate.text.toString()
        }
        set(value) {
            bindingPicker.edittextDate.setText(value)
            // Marks the field as selected without parsing or checking the text.
            isDateSelected = true
        }


    override fun notEditable() {
        bindingPicker.edittextDate.apply {
            isEnabled = false
            isFocusable = false
        }
    }

    fun setDates(dates: ArrayList<PersianDate>){
        // An empty list returns before touching the chips, so earlier chips remain visible while
        // the flag is cleared.
        if(dates.isEmpty()){
            isDateSelected = false
            return
        }

        // A non-empty list replaces every existing chip, one per date.
        bindingChips.chipsGroup.removeAllViews()

        dates.forEach {
            bindingChips
                .chipsGroup
                .addView(
                    Chip(context).apply {
                        setText(PersianDateFormat.format(it, "Y/m/d"))
                        setBgColor(R.color.defaultBg)
                        setTextSize(R.dimen.font_medium)
                    }
                )
        }

        isDateSelected = true
    }

    /**
     * Replaces the dialog-opening listener that setup put on the edit box.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        bindingPicker.apply {
            edittextDate.setOnClickListener(listener)
        }
    }

    override fun validate(): Boolean =
        when {
            !isDateSelected -> {
                // The error text stays until a later selection or a passing validate clears it.
                bindingPicker.edittextDate.error =
                    resources.getText(R.string.request_validation_empty_date)
                false
            }

            else -> {
                bindingPicker.edittextDate.error = null
                true
            }
        }
}
