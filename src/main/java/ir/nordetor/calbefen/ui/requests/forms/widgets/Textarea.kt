/*
 * Provides a multi-line text field with the same length counter and debounced callback as
 * SimpleTextarea. Here validate only reports emptiness and never sets an error on the field. The
 * binding is private, so callers reach the content only through text, callback and notEditable.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.functions.Consumer
import ir.nordetor.calbefen.databinding.WidgetTextareaBinding
import java.util.concurrent.TimeUnit

class Textarea : BaseRequestView {

    private var bindingTextView: WidgetTextareaBinding? = null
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
            WidgetTextareaBinding.inflate(inflater, binding?.bottomContent, true)

        bindingTextView?.apply {
            // Updates the counter on every edit without delay; for example, "abc" shows "3/5000".
            etDescription.textChanges()
                .subscribe { charSequence ->
                    tvDescriptionRemainingCharacters.text =
                        "${charSequence.length}/5000"
                }
            // Emits the latest text once 300 ms pass without an edit, and the callback runs on
            // RxJava's computation scheduler.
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
        // Returns false when the binding or its text is null, and true for any non-empty text,
        // including text made only of spaces.
        return bindingTextView?.etDescription?.text?.isNotEmpty() ?: false
    }

    var text: String
        get() = bindingTextView?.etDescription?.text.toString()
        set(value) {
            bindingTextView?.etDescription?.setText(value)
        }

    /**
     * Turns off both editing and focus.
     */
    override fun notEditable() {
        bindingTextView?.etDescription?.let {
            it.isEnabled = false
            it.isFocusable = false
        }
    }
}
