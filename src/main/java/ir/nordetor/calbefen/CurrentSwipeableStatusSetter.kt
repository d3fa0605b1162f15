/*
 * Marks the activity swipeable only when the reported child position is 1; a null position gives
 * false.
 */
package ir.nordetor.calbefen

class CurrentSwipeableStatusSetter(private val activity: MainActivity) : (Int?) -> Unit {
    override fun invoke(currentChildPosition: Int?) {
        activity.currentSwipeableStatus = currentChildPosition == 1
    }
}
