/*
 * Applies a fetched UserInfo to the drawer. It requests the avatar, fills in the name and mobile
 * number, and sets the vehicle-request permission on the cached CalbefenApp.user.
 */
package ir.nordetor.calbefen.ui.drawer

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.UserInfo
import ir.nordetor.calbefen.databinding.LayoutDrawerBinding

class UserInfoHandler(
    private val binding: LayoutDrawerBinding,
    private val holder: DrawerHolder
) : (UserInfo) -> Unit {
    override fun invoke(user: UserInfo) {

        // دریافت عکس پروفایل
        val service = DrawerService()
        // The !! throws if CalbefenApp.user or its userCode is null.
        service.enqueue(
            service.getService()
                .getAvatarJustForHamkar(CalbefenApp.user?.userCode!!),
            AvatarListener(binding, holder)
        )

        binding.tvName.text = "${user.firstName} ${user.lastName}"
        // If user or mobile is null, toString shows the text "null".
        binding.tvMobile.text = CalbefenApp.user?.mobile.toString()

        // If CalbefenApp.user was null, it stays null.
        CalbefenApp.user = CalbefenApp.user?.apply {

            // "0" always allows the request. "1" allows it only when appSetting exists and
            // isMajmaAllowVehicle is 1. Any other value denies it.
            canSeeRequestVehicle = when (user.isMajmaUser) {
                "0" -> true
                "1" -> CalbefenApp.appSetting?.let { it.isMajmaAllowVehicle == 1 } ?: false
                else -> false
            }
        }


    }

}
