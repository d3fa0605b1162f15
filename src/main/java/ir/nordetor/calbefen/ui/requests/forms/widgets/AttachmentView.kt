/*
 * Image attachment field of a request form. While the view is attached to a window, it is
 * registered on the default EventBus. A tap on tvSelect posts a request for an image, and the
 * main-thread subscriber takes the picked URI. It shows the image, sets the selected flag and
 * forwards the URI to the callback. setAttachment takes the same route for a file the request
 * already has, loading its address with Picasso. validate and notEditable work on the state that
 * these paths leave behind.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.squareup.picasso.Picasso

import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.databinding.WidgetAttachmentViewBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Attachment field. A tap asks the host activity for an image (Events.ChooseAttachment(false));
 * the picked file comes back as Events.OnAttachmentSelected, shown here and passed to callback.
 */
class AttachmentView : BaseRequestView {

    lateinit var bindingAttachment: WidgetAttachmentViewBinding
    private var callback: OnAttachmentSelectedListener? = null
    private var selected = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Goes inside the base frame's bottomContent; minimalView then hides the frame's header
        // row.
        bindingAttachment =
            WidgetAttachmentViewBinding.inflate(LayoutInflater.from(context), binding?.bottomContent, true)
        minimalView()
        bindingAttachment.tvSelect.setOnClickListener {
            EventBus.getDefault().post(Events.ChooseAttachment(false))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects a second register of the same subscriber, so reattaching first checks
        // whether it is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // A detached view stops receiving picks, so a view that is no longer on screen cannot take
        // another field's file.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttachmentSelected(event: Events.OnAttachmentSelected) {
        // Avatar picks belong to the drawer.
        if (event.isAvatar) return
        bindingAttachment.imgSelected.setImageURI(event.uri)
        showSelected()
        callback?.onFileSelected(event.uri)
    }

    fun setCallback(callback: OnAttachmentSelectedListener) {
        this.callback = callback
    }

    /** Shows the file already stored with the request (its address on the server). */
    fun setAttachment(url: String) {
        Picasso.get().load(Uri.parse(url)).into(bindingAttachment.imgSelected)
        showSelected()
    }

    private fun showSelected() {
        // Nothing shown here resets this flag, so once a file is shown the field stays valid.
        selected = true
        bindingAttachment.imgSelected.visibility = View.VISIBLE
        bindingAttachment.tvError.visibility = View.GONE
    }

    /** A hidden field (a type that needs no attachment) is always valid. */
    override fun validate(): Boolean {
        // For example, a GONE field passes with nothing picked, while a VISIBLE one passes only
        // after showSelected has run.
        val valid = visibility != View.VISIBLE || selected
        bindingAttachment.tvError.visibility = if (valid) View.GONE else View.VISIBLE
        return valid
    }

    override fun notEditable() {
        // With the listener removed and the link hidden, a read-only request cannot ask for a new
        // file.
        bindingAttachment.tvSelect.setOnClickListener(null)
        bindingAttachment.tvSelect.visibility = View.GONE
    }
}
