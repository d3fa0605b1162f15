/*
 * Base fragment for request forms: it clears the action bar state while attached, builds the form
 * from its arguments, and locks the form for finished requests. onViewCreated reads the "status"
 * argument, then runs the subclass hooks groupViews, deserialize and updateViews in that order. It
 * then loads details when a request id is given, shows a business key if one is present, posts the
 * title, and wires the continue button to submit. Subclasses fill viewItems, which validate and
 * viewOnly both walk.
 */
package ir.nordetor.calbefen.ui.requests.forms

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

import app.taradod.hamkar.R

import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem

import org.greenrobot.eventbus.EventBus

abstract class BaseRequestForm<B: ViewBinding>: BaseFragment<B>() {

    /**
     * Filled by groupViews; validate checks only the entries flagged for validation, and viewOnly
     * locks every entry, so it must be set before either runs.
     */
    var viewItems = ArrayList<ViewItem>()
    /**
     * Defaults to All, which leaves the form editable until the "status" argument replaces it.
     */
    var formStatus = Status.All

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().post(Events.SaveAndClearActionBarState())
    }

    final override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().post(Events.RestoreActionBarState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("status")?.let {
            // valueOf needs the exact name of a Status constant and throws
            // IllegalArgumentException for any other string.
            formStatus = Status.valueOf(arguments?.getString("status", "") ?: "")
        }


        // Views are grouped first, arguments are then read into state, and that state is pushed
        // into the widgets last.
        groupViews()
        deserialize()
        updateViews()

        // getDetail is asynchronous, so its results reach the views later through the subclass.
        arguments?.let { bundle ->
            bundle.getString("request_id")?.let {
                getDetail(it)
            }
        }

        arguments?.let { bundle ->
            bundle.getString("business_key")?.let {
                if (it.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tv_business_key)?.let { binding ->
                        binding.visibility = View.VISIBLE
                        binding.text = "کد پیگیری نما: $it"
                    }
                }
            }
        }

        // A null title resource posts an empty title.
        EventBus.getDefault().post(Events.UpdateTitleEvent(getTitle()?.let { getString(it) } ?: ""))
        Log.i("TAG", "onUpdateTitleEvent: ${getTitle()}")

        view.findViewById<View?>(R.id.btn_continue)?.setOnClickListener {
            submit()
        }

        // These four states show the form read-only with the continue button hidden; any other
        // status, such as All, stays editable.
        when (formStatus) {
            Status.PENDING -> viewOnly()
            Status.COMPLETED -> viewOnly()
            Status.REJECTED -> viewOnly()
            Status.CANCELED -> viewOnly()
            else -> {}
        }
    }


    open fun validate(): Boolean {

        val validationItems = viewItems.filter { item -> item.validation }

        // every item is validated so each one can show its own error
        var valid = true
        validationItems.forEach {
            if (!it.view.validate()) valid = false
        }
        return valid

    }

    abstract fun getDetail(requestId: String)

    /**
     * viewItems is already filled at this point because onViewCreated calls groupViews first.
     */
    fun viewOnly() {
        viewItems.map {
            it.view.notEditable()
        }

        view?.findViewById<View>(R.id.btn_continue)?.let {
            it.visibility = View.GONE
        }
    }

    @StringRes
    abstract fun getTitle(): Int?

    abstract fun groupViews()

    abstract fun deserialize()

    abstract fun submit()

    abstract fun updateViews()

}
