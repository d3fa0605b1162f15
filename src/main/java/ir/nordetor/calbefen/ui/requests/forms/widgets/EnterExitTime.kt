/*
 * A form widget that places an enter-time and an exit-time field in the base view's bottom content
 * and fills each one from a time picker dialog. Picking a time writes zero-padded "HH:mm" text
 * into the field, passes that text to the callback and drops the errors that validation left on
 * fields that now have text. validate() passes only when both fields have text. The get and set
 * methods and the enterTime and exitTime properties read and write the field text directly.
 * notEditable() turns both fields off.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import ir.nordetor.calbefen.databinding.ItemTimeCorrectionBinding
import ir.nordetor.calbefen.util.MyTimePickerDialog
import java.util.Calendar

class EnterExitTime : BaseRequestView {

    companion object {
        // Opens the picker at the given "HH:mm" time, or at the current time when it is empty
        @JvmStatic
        fun openTimePickerDialog(
            strTime: String,
            context: Context,
            onTimeSetListener: TimePickerDialog.OnTimeSetListener
        ) {
            val calendar = Calendar.getInstance()
            // The text is split on ":", so "08:30" gives hour 8 and minute 30.
            val hour = if (strTime.isEmpty()) {
                calendar.get(Calendar.HOUR_OF_DAY)
            } else {
                strTime.split(":")[0].toInt()
            }
            val minute =
                if (strTime.isEmpty()) calendar.get(Calendar.MINUTE) else strTime.split(":")[1].toInt()

            val myTimePickerDialog = MyTimePickerDialog()
            myTimePickerDialog.hour = hour
            myTimePickerDialog.minute = minute
            myTimePickerDialog.onTimeSetListener = onTimeSetListener
            // The context must be a FragmentActivity, because the dialog is shown through its
            // supportFragmentManager; any other context makes this cast throw.
            myTimePickerDialog.show((context as FragmentActivity).supportFragmentManager, "new")
        }
    }

    /**
     * Without this rename, the property setter and the explicit setCallback would both compile to
     * setCallback(TimeChanged) on the JVM and clash.
     */
    @set:JvmName("callback")
    var callback: TimeChanged? = null
    fun setCallback(callback: TimeChanged?) { this.callback = callback }

    var bindingCorrection: ItemTimeCorrectionBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to the base binding's bottomContent container
        // right away.
        bindingCorrection =
            ItemTimeCorrectionBinding.inflate(inflater, binding?.bottomContent, true)

        minimalView()


        bindingCorrection?.etEnterTime?.setOnClickListener {
            openTimePickerDialog(
                bindingCorrection?.etEnterTime?.text.toString(),
                context
            ) { view, hourOfDay, minute ->
                val time = java.lang.String.format("%02d:%02d", hourOfDay, minute)
                bindingCorrection?.etEnterTime?.setText(time)
                callback?.onEnterChanged(time)
                // Called after setText so that an error set earlier by validate() on this field is
                // removed now that the field has text.
                clearError()
            }
        }

        bindingCorrection?.etExitTime?.setOnClickListener {
            openTimePickerDialog(
                bindingCorrection?.etExitTime?.text.toString(),
                context
            ) { view, hourOfDay, minute ->
                val time = java.lang.String.format("%02d:%02d", hourOfDay, minute)
                bindingCorrection?.etExitTime?.setText(time)
                callback?.onExitChanged(time)
                clearError()
            }
        }
    }

    override fun validate(): Boolean {
        // Both fields have text, so any leftover errors are cleared and the form passes.
        if (bindingCorrection?.etEnterTime?.text.isNullOrEmpty().not() && bindingCorrection?.etExitTime?.text.isNullOrEmpty().not()) {
            clearError()
            return true
        }

        // The two checks are separate, so each empty field gets its own error message.
        if (bindingCorrection?.etEnterTime?.text.isNullOrEmpty()) {
            bindingCorrection?.etEnterTime?.error = "لطفا زمان ورود را وارد نمایید"
        }

        if (bindingCorrection?.etExitTime?.text.isNullOrEmpty()) {
            bindingCorrection?.etExitTime?.error = "لطفا زمان خروج را وارد نمایید"
        }

        // Reached whenever at least one field is empty.
        return false
    }

    fun setEnterTime(time: String) {
        bindingCorrection?.etEnterTime?.setText(time)
    }

    fun setExitTime(time: String) {
        bindingCorrection?.etExitTime?.setText(time)
    }

    fun getEnterTime(): String {
        return bindingCorrection?.etEnterTime?.text.toString()
    }

    fun getExitTime(): String {
        return bindingCorrection?.etExitTime?.text.toString()
    }


    var enterTime: String
        /**
         * The JVM names differ from getEnterTime and setEnterTime, which would otherwise have the
         * same signatures as this property's accessors.
         */
        @JvmName("enterTimeText") get() = getEnterTime()
        @JvmName("enterTimeText") set(value) = setEnterTime(value)

    var exitTime: String
        @JvmName("exitTimeText") get() = getExitTime()
        @JvmName("exitTimeText") set(value) = setExitTime(value)

    fun clearError() {
        // Only fields that have text lose their error, so an empty field keeps the error that
        // validate() set on it.
        if (bindingCorrection?.etEnterTime?.text.isNullOrEmpty().not()) {
            bindingCorrection?.etEnterTime?.error = null
        }
        if (bindingCorrection?.etExitTime?.text.isNullOrEmpty().not()) {
            bindingCorrection?.etExitTime?.error = null
        }
    }

    override fun notEditable() {
        // A disabled view does not take clicks, so the time picker cannot be opened from these
        // fields.
        bindingCorrection?.etEnterTime?.isEnabled = false
        bindingCorrection?.etEnterTime?.isFocusable = false
        bindingCorrection?.etExitTime?.isEnabled = false
        bindingCorrection?.etExitTime?.isFocusable = false
    }


}
