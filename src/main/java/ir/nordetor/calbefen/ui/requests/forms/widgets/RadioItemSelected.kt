/*
 * RadioGroup calls this with the item of the checked button.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

interface RadioItemSelected {
    fun onItemSelected(radioButtonItem: RadioButtonItem)
}
