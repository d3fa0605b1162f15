/*
 * Adds a ConstraintSet shortcut that pins a view's bottom edge to its parent's bottom.
 */
package ir.nordetor.calbefen.util

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Uses layout.id as the constrained view, so the layout needs an id; margin defaults to 0.
 */
fun ConstraintSet.bottomToParent(layout: ConstraintLayout, margin: Int = 0) =this.connect(layout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,margin)
