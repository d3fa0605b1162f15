/*
 * Receives the chart bar taps KarkardView forwards for not-in-shift and absent records.
 */
package ir.nordetor.calendar.ui.timeline

import ir.nordetor.calendar.model.TaradodStatus

interface OnBarListener {
    fun onNotInShiftBarClicked(id: String, date: String)
    fun onAbsentBarClicked(id: String, status: TaradodStatus, date: String, from: String, to: String)
}
