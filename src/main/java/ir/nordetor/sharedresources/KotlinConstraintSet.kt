package ir.nordetor.sharedresources

import androidx.constraintlayout.widget.ConstraintSet

/**
 * The ConstraintSet the swipeable button clones, re-anchors and applies.
 */
class KotlinConstraintSet : ConstraintSet()
