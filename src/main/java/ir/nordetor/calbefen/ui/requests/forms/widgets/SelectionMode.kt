/*
 * Each selection mode carries a fixed integer code, independent of ordinal.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

enum class SelectionMode(val value: Int) {
    Single(1),
    Range(2),
    None(3),
    Multiple(4)
}
