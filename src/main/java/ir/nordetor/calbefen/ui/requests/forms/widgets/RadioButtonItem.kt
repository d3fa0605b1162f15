/*
 * Holds an id and the display text for one radio button choice.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

data class RadioButtonItem(val id: Int, val text: String)
