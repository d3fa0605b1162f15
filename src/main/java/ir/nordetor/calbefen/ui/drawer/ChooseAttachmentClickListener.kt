/*
 * On click, posts ChooseAttachment(true) to the default EventBus and leaves the handling to
 * whichever subscriber receives it.
 */
package ir.nordetor.calbefen.ui.drawer

import android.view.View

import ir.nordetor.calbefen.base.Events

import org.greenrobot.eventbus.EventBus

class ChooseAttachmentClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        EventBus.getDefault().post(Events.ChooseAttachment(true))
    }
}
