/*
 * Groups two Int values, title and drawable, with a navigation Class reference.
 */
package ir.nordetor.calbefen.data.model

data class RequestViewItem(
    val title: Int,
    val drawable: Int,
    val navigation: Class<*>
)
