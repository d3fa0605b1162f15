/*
 * Shows a two-option radio control inside the base request view and reports the picked item
 * through a callback. setData supplies the items and button labels. The checked-change listener
 * maps the checked button back to an item in that list. setSelectedOption1 and setSelectedOption2
 * check a button from code, which runs the same listener, so setData must run first.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.taradod.hamkar.R
import ir.nordetor.calbefen.databinding.WidgetRadioGroupBinding

class RadioGroup: BaseRequestView {

    lateinit var bindingRadio: WidgetRadioGroupBinding
    /**
     * Only indexes 0 and 1 are read, so the list needs at least two items; setData and the
     * listener throw on a shorter list.
     */
    var dataSource: ArrayList<RadioButtonItem> = arrayListOf()
    /**
     * The JvmName keeps the generated setter from clashing with the explicit setCallback on the
     * JVM.
     */
    @set:JvmName("callback")
    var callback: RadioItemSelected? = null
    fun setCallback(callback: RadioItemSelected?) { this.callback = callback }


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
        bindingRadio =
            WidgetRadioGroupBinding.inflate(inflater, binding?.leftContent, true)

        // Any checked id other than rb_option1 selects dataSource[1].
        bindingRadio.rg.setOnCheckedChangeListener { group, checkedId ->
            val item = if (checkedId==R.id.rb_option1) {
                dataSource[0]
            } else{
                dataSource[1]
            }
            callback?.onItemSelected(item)
        }
    }

    override fun validate(): Boolean {
        return true
    }

    /**
     * Disabling a RadioGroup does not disable its child buttons, so each button is turned off as
     * well.
     */
    override fun notEditable() {
        bindingRadio.rg.isEnabled = false
        bindingRadio.rg.isFocusable = false
        bindingRadio.rbOption1.isEnabled = false
        bindingRadio.rbOption1.isFocusable = false
        bindingRadio.rbOption2.isEnabled = false
        bindingRadio.rbOption2.isFocusable = false
    }

    fun setData( data: ArrayList<RadioButtonItem> ){
        this.dataSource = data
        bindingRadio.rbOption1.text = data[0].text
        bindingRadio.rbOption2.text = data[1].text
    }

    fun setSelectedOption1(){
        bindingRadio.rbOption1.isChecked = true
    }

    fun setSelectedOption2(){
        bindingRadio.rbOption2.isChecked = true
    }

}
