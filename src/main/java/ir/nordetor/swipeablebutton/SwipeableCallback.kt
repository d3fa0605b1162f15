package ir.nordetor.swipeablebutton

/**
 * What the host of a SwipeableButton hears from it.
 */
interface SwipeableCallback {
    fun onSwipeProgressStarted()
    fun onSwipeProgressCompleted()
    fun onShowDialogFragment()
    fun onTriedToMove()
    fun isSwipeAllowed()
    fun onSwipeProgressCanceled()
}
