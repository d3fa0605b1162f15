/*
 * Serves two targets, chosen by classId. With 0, target is the drawer binding, and the listener
 * hides the enlarged avatar and restores full opacity. With any other id, target is a
 * SpinnerDialog, and the listener closes it.
 */
package ir.nordetor.calbefen.ui.drawer

import android.view.View

import ir.nordetor.calbefen.databinding.LayoutDrawerBinding
import ir.nordetor.calbefen.widgets.spinnerdialog.SpinnerDialog

class ResetOrCloseClickListener(private val classId: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                // target must match classId, or the cast throws.
                val binding = target as LayoutDrawerBinding
                // Undoes the 0.3 dimming set by ShowBigAvatarClickListener.
                binding.drawerParent.alpha = 1f
                binding.bigAvatarLayout.visibility = View.INVISIBLE
                binding.bigImgAvatar.visibility = View.INVISIBLE
            }
            else -> {
                val dialog = target as SpinnerDialog
                dialog.closeSpinerDialog()
            }
        }

    }
}
