/*
 * A form row holding a number picker inflated into the base view's left content. Progress changes
 * from the picker go to callback when one is set. The picker's inner text fields are restyled and
 * disabled so the number cannot be typed. The value property records a number and pushes it into
 * the picker, while notEditable disables the whole picker.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat

import app.taradod.hamkar.R

import ir.nordetor.calbefen.databinding.WidgetNumberSpinnerBinding
import ir.nordetor.calbefen.util.getAllChildren

import it.sephiroth.android.library.numberpicker.NumberPicker

class NumberSpinner : BaseRequestView {
    lateinit var bindingSpinner: WidgetNumberSpinnerBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    @set:JvmName("callback")
    var callback: NumberSpinnerChanged? = null
    fun setCallback(callback: NumberSpinnerChanged?) { this.callback = callback }
    fun init(context: Context) {
        bindingSpinner = WidgetNumberSpinnerBinding.inflate(
            LayoutInflater.from(context),
            binding?.leftContent, true
        )

        bindingSpinner.numberPicker.setNumberPickerChangeListener(object :
            NumberPicker.OnNumberPickerChangeListener {
            // The elvis turns the null-safe call's Unit? into the Unit this override returns, so
            // nothing happens when no callback is set.
            override fun onProgressChanged(
                numberPicker: NumberPicker,
                progress: Int
            ) = callback?.onChange(progress) ?: Unit

            override fun onStartTrackingTouch(numberPicker: NumberPicker?) {

            }

            override fun onStopTrackingTouch(numberPicker: NumberPicker?) {
            }

        })

        // Style the picker's inner text field and make it read-only
        val cc =
            getAllChildren(bindingSpinner.numberPicker) as ArrayList<View>
        for(c in cc) {
            // A bare float textSize is read in scaled pixels, so the text shows at 16sp.
            if(c is EditText){
                (c as EditText).typeface = ResourcesCompat.getFont(context, R.font.iransans)
                (c as EditText).textSize = 16f
                (c as EditText).isEnabled = false
                (c as EditText).isClickable = false
                bindingSpinner.numberPicker.invalidate()
            }
        }
    }

    override fun notEditable() {
        bindingSpinner.numberPicker.isEnabled = false
        bindingSpinner.numberPicker.isFocusable = false
    }


    /** The last value given to the picker by code (the forms assign it, never read it). */
    var value: Int = 0
        /**
         * Renamed on the JVM so this setter does not clash with setValue(Int).
         */
        @JvmName("progressValue") set(value) {
            field = value
            setValue(value)
        }

    /**
     * Calling this directly moves the picker but leaves the value property unchanged; only the
     * property setter records the number.
     */
    fun setValue(value: Int) {
        bindingSpinner.numberPicker.setProgress(value, true)
    }

    override fun validate(): Boolean {
        return true
    }
}
