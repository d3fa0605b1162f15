/*
 * The addPrefix extension attaches PrefixTextWatcher, which inspects the text after each edit and
 * fixes two-character entries.
 */
package ir.nordetor.calbefen.util

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/** Keeps the "09" prefix of a mobile number field. */
fun EditText.addPrefix() = addTextChangedListener(PrefixTextWatcher(this))

class PrefixTextWatcher(private val editText: EditText) : TextWatcher {
    private val prefix = "09"

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // Typing "12" becomes "09" with the caret at the end, while "0" or "091" stay as they are.
        // The edits re-enter afterTextChanged, which then stops because the text starts with the
        // prefix.
        if (text.length == prefix.length && !text.startsWith(prefix)) {
            s?.clear()
            s?.insert(0, prefix)
            Selection.setSelection(editText.getText(), editText.getText().length)
        }
    }
}
