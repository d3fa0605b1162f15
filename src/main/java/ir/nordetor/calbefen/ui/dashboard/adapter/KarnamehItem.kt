/*
 * Holds one row of values for KarnamehAdapter, where a non-null value2 selects the two-value view
 * type.
 */
package ir.nordetor.calbefen.ui.dashboard.adapter

data class KarnamehItem(
    val color: Int,
    val title: String,
    val desc: String,
    val value1: String,
    val value2: String? = null,
) {
    override fun toString(): String =
        "KarnamehItem(color=$color, title=$title, desc=$desc, value1=$value1, value2=$value2)"
}
