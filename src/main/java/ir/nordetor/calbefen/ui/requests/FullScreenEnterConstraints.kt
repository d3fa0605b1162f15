/*
 * ConstraintSet step that pins the containerNama root's top to the parent's top and applies
 * bottomToParent, so the container fills the parent vertically.
 */
package ir.nordetor.calbefen.ui.requests

import androidx.constraintlayout.widget.ConstraintSet

import ir.nordetor.calbefen.databinding.FragmentRequestsBinding
import ir.nordetor.calbefen.util.bottomToParent

class FullScreenEnterConstraints(private val binding: FragmentRequestsBinding): (ConstraintSet) -> Unit {

    override fun invoke(set: ConstraintSet) {
        val layout = binding.containerNama.root
        set.connect(layout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        set.bottomToParent(layout)

    }
}
