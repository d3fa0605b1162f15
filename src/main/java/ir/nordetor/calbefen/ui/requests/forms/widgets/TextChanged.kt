/*
 * The text widgets call this with the field's text after debouncing.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

interface TextChanged {
    fun onTextChange(text: String)
}
