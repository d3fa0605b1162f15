/*
 * Told which TextItem was chosen in TextRecyclerViewAdapter, along with its position.
 */
package ir.nordetor.calbefen.widgets

interface OnItemSelectedListener {
    fun onItemSelected(item: TextItem, selectedPosition: Int)
}
