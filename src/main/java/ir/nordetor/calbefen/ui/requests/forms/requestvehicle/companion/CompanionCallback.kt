/*
 * Reports selected companions to an implementer as an ArrayList<*>, so elements need casting.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

interface CompanionCallback {
    fun onCompanionsSelected(list: ArrayList<*>)
}
