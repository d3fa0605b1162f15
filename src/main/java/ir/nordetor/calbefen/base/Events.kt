/*
 * The messages posted on EventBus between screens. Subscribers match a message by its class, so
 * each nested class is its own message type and its fields are the payload. Classes without fields
 * act as bare signals. MainActivity handles many of them, for example the toolbar, full-screen,
 * progress and logout messages.
 */
package ir.nordetor.calbefen.base

import android.app.Activity
import android.net.Uri
import ir.nordetor.calbefen.data.model.AllowedLocationsModel

/**
 * The EventBus messages that screens post to each other.
 */
class Events {
    class AppSettingFetched
    class CallBackButton
    /**
     * MainActivity keeps isAvatar until the crop result comes back.
     */
    class ChooseAttachment(val isAvatar: Boolean)
    class OnAttachmentSelected(val isAvatar: Boolean, val uri: Uri)
    class ClearHintActionBarEvent
    class EnterFullScreen
    class ExitFullScreen
    class HideActionBarEvent
    class ShowActionBarEvent
    class SaveAndClearActionBarState
    class RestoreActionBarState
    class UpdateTitleEvent(val title: String)
    class ShowHintActionBarEvent(val action: () -> Unit)
    /**
     * A null image makes MainActivity clear the toolbar's navigation icon.
     */
    class ShowImageActionBarEvent(val image: Int?, val action: () -> Unit = {})
    class ToggleProgressBar(val show: Boolean)
    class OnMainActivityMessage
    class OnSendAllowedLocationsData(val data: List<AllowedLocationsModel>)
    /**
     * MainActivity's handler reads only location, splitting it into coordinates with
     * MapLogicImpl.splitLocation.
     */
    class OnSendRawLocation(val location: String, val radius: String)
    /**
     * With withMessage false MainActivity logs out at once; with true it first asks in a confirm
     * dialog.
     */
    class Logout(val activity: Activity? = null, val withMessage: Boolean = false, val fromUser: Boolean = false)

    /** The daily report dialog's outcome: sent, or cancelled (isNotForce: the report was optional). */
    class Report(
        val send: Boolean = false,
        val close: Boolean = false,
        val cancelled: Boolean = false,
        val isNotForce: Boolean = false,
        val cancel: Boolean = false
    )
}
