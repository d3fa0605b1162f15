/*
 * Provides a multi-line description field in the base view's bottom content, with a live length
 * counter and a debounced text callback. init subscribes twice to the same text stream. The
 * undebounced subscription updates the counter on every edit, and the debounced one notifies the
 * callback. validate marks the field with an error when it is empty, and text, setText and getText
 * read or replace the content.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.taradod.hamkar.R
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer
import ir.nordetor.calbefen.databinding.WidgetSimpleTextareaBinding
import java.util.concurrent.TimeUnit

class SimpleTextarea : BaseRequestView {

    /**
     * The binding is nullable, so every access goes through safe calls.
     */
    var bindingTextView: WidgetSimpleTextareaBinding? = null
    @set:JvmName("callback")
    var callback: TextChanged? = null
    fun setCallback(callback: TextChanged?) { this.callback = callback }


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
        bindingTextView =
            WidgetSimpleTextareaBinding.inflate(inflater, binding?.bottomContent, true)
        minimalView()

        bindingTextView?.apply {
            // Runs on each change with no delay. The initial emission shows "0/5000" for an empty
            // field, and "hello" shows "5/5000".
            etDescription.textChanges()
                .subscribe { charSequence ->
                    tvDescriptionRemainingCharacters.text =
                        "${charSequence.length}/5000"
                }
            // The latest text reaches the callback after 300 ms without edits, on the computation
            // scheduler rather than the main thread.
            etDescription.textChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .subscribe(object : Consumer<String> {
                    override fun accept(t: String) {
                        callback?.onTextChange(t ?: "")
                    }
                })
        }
    }

    override fun validate(): Boolean {
        // Stays false when the binding is null, so a missing layout counts as invalid.
        var result = false
        bindingTextView?.etDescription?.apply {
            if (text.isNotEmpty()) {
                error = null
                result = true
            } else {
                error = resources.getText(R.string.request_validation_empty_desc)
            }
        }
        return result
    }

    /**
     * The renamed accessors let the explicit setText and getText keep those JVM names without a
     * clash.
     */
    @get:JvmName("textValue") @set:JvmName("textValue")
    var text: String
        get() = bindingTextView?.etDescription?.text.toString()
        set(value) {
            bindingTextView?.etDescription?.setText(value)
        }
    fun setText(value: String) { text = value }
    fun getText() = text

    override fun notEditable() {
        bindingTextView?.etDescription?.let {
            it.isEnabled = false
            it.isFocusable = false
        }
    }

    fun setHint(text:String){
        bindingTextView?.etDescription?.hint = text
    }
}
