package ir.nordetor.calbefen.ui.requests.forms.widgets

/**
 * Callback receiving the picker's new number each time its progress changes.
 */
interface NumberSpinnerChanged {
    fun onChange(newVal: Int)
}
