/*
 * Receives a Chip's taps on its card and presses on its remove icon.
 */
package ir.nordetor.calbefen.widgets

interface OnChipClick{
    fun onClicked()
    fun onRemoved()
}
