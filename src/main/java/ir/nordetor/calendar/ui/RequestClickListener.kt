/*
 * Lets the item adapter report a tapped, enabled item to its host.
 */
package ir.nordetor.calendar.ui

interface RequestClickListener {
    fun onRequestClick(item: RequestItem)
}
