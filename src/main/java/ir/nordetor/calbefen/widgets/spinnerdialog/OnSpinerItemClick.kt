package ir.nordetor.calbefen.widgets.spinnerdialog

/** The position, in the list given to SpinnerDialog, of the item the user picked. */
fun interface OnSpinerItemClick {
    fun onClick(position: Int)
}
