/*
 * Opens the enlarged avatar by dimming the drawer content to 0.3 alpha and making the big avatar
 * layout and image visible. ResetOrCloseClickListener with classId 0 reverses this.
 */
package ir.nordetor.calbefen.ui.drawer

import android.view.View

import ir.nordetor.calbefen.databinding.LayoutDrawerBinding

class ShowBigAvatarClickListener(private val binding: LayoutDrawerBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        binding.drawerParent.alpha = 0.3f
        binding.bigAvatarLayout.apply {
            alpha = 1f
            visibility = View.VISIBLE
        }
        binding.bigImgAvatar.visibility = View.VISIBLE
    }
}
