package ir.nordetor.calbefen.ui.requests.forms.widgets

import ir.nordetor.calbefen.data.model.Companion

import java.util.ArrayList

/**
 * Receives the picker's companions after the dialog confirms a selection or a chip is removed.
 */
interface CompanionsSelected {
    fun onSelected(data: ArrayList<Companion>)

    fun onRemoved(data: ArrayList<Companion>?)
}
