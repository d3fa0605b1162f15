/*
 * Provides a single-line description field in the base view's bottom content that reports typed
 * text after a pause and checks that it is not empty. init inflates the layout and then subscribes
 * to text changes. validate shows an error on the field when it is empty. The text property reads
 * or replaces the content.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.taradod.hamkar.R
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer
import ir.nordetor.calbefen.databinding.WidgetSimpleEdittextBinding
import java.util.concurrent.TimeUnit

class SimpleEditText: BaseRequestView {

    lateinit var bindingEditText: WidgetSimpleEdittextBinding
    /**
     * The JvmName avoids a JVM signature clash with the explicit setCallback.
     */
    @set:JvmName("callback")
    var callback: TextChanged? = null
    fun setCallback(callback: TextChanged?) { this.callback = callback }

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }
    fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        bindingEditText =
            WidgetSimpleEdittextBinding.inflate(inflater, binding?.bottomContent, true)
        minimalView()

        // textChanges emits the current text on subscribe and then on each edit. debounce passes a
        // value only after 300 ms without a newer one, so typing "abc" quickly gives one "abc"
        // callback. debounce emits on RxJava's computation scheduler, so onTextChange runs off the
        // main thread.
        bindingEditText.etDescription.textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .subscribe(object : Consumer<String> {
                override fun accept(t: String) {
                    callback?.onTextChange(t ?: "")
                }
            })
    }



    override fun validate(): Boolean {
        val result: Boolean
        // On success the error is cleared, so a message from an earlier failed check disappears.
        if (bindingEditText.etDescription.text.isNotEmpty()) {
            bindingEditText.etDescription.error = null
            result = true
        } else {
            bindingEditText.etDescription.error =
                resources.getText(R.string.request_validation_empty_desc)
            result = false
        }
        return result
    }

    var text: String
        get() = bindingEditText.etDescription.text.toString()
        set(value) {
            bindingEditText.etDescription.setText(value)
        }

    override fun notEditable() {
        bindingEditText.etDescription.isEnabled = false
        bindingEditText.etDescription.isFocusable = false
    }
}
