package ir.nordetor.calbefen.widgets

/**
 * An id paired with the label shown for one option in TextRecyclerViewAdapter.
 */
data class TextItem(val id: Int, val text: String)
