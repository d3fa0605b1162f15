/*
 * Gives separate callbacks for enter and exit changes, each receiving text.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

interface TimeChanged {
    fun onEnterChanged(text: String)

    fun onExitChanged(text: String)
}
