/*
 * Companion field of a vehicle request. companions is the shared state. The add chip's dialog
 * selection and a chip's remove icon both rebuild it through addChips, which redraws every chip
 * from that list. CompanionsSelected is told after either change. notEditable sets editable before
 * it rebuilds, so the redrawn chips follow the flag. validate reads the same list.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.taradod.hamkar.R

import ir.nordetor.calbefen.data.model.Companion
import ir.nordetor.calbefen.databinding.WidgetCompanionPickerBinding
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.CompanionCallback
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.CompanionDialog
import ir.nordetor.calbefen.widgets.Chip
import ir.nordetor.calbefen.widgets.OnChipClick

/**
 * Companions of a vehicle request as chips. The add chip opens CompanionDialog, whose selection
 * replaces the chips; a chip's remove icon drops that companion.
 */
class CompanionPicker : BaseRequestView, CompanionCallback {

    lateinit var bindingPicker: WidgetCompanionPickerBinding
    /**
     * addChips replaces this with a new list, and a chip's remove changes it in place before the
     * next rebuild.
     */
    var companions = ArrayList<Companion>()
    var editable = true
    /**
     * The setter is renamed on the JVM so it does not clash with the explicit
     * setCallback(CompanionsSelected?) of the same signature.
     */
    @set:JvmName("callback")
    var callback: CompanionsSelected? = null
    fun setCallback(callback: CompanionsSelected?) { this.callback = callback }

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
        bindingPicker = WidgetCompanionPickerBinding.inflate(
            LayoutInflater.from(context),
            binding?.bottomContent,
            true
        )
        minimalView()

        bindingPicker.chipAdd.setText("+ افزودن همراه")
        bindingPicker.chipAdd.setBgColor(R.color.defaultBgDark)
        bindingPicker.chipAdd.setOnChipClickListener(object : OnChipClick {
            override fun onClicked() {
                // The dialog works on a copy of the current companions, so they show ticked.
                CompanionDialog(context as Activity, arrayListOf(), "انتخاب همراه", companions).apply {
                    callback = this@CompanionPicker
                }.showSpinerDialog()
            }

            override fun onRemoved() {
            }
        })
    }

    override fun onCompanionsSelected(list: ArrayList<*>) {
        // Items that are not Companion are dropped before the chips are built.
        addChips(ArrayList(list.filterIsInstance<Companion>()))
        callback?.onSelected(companions)
    }

    fun addChips(data: ArrayList<Companion>) {
        // Copies the input, so a later in-place removal does not change the caller's list.
        companions = ArrayList(data)
        bindingPicker.chipsGroup.removeAllViews()
        data.forEach { companion ->
            val chip = Chip(context).apply {
                setText(companion.fullName())
                setBgColor(R.color.defaultBg)
                if (editable)
                    binding?.imgRemove?.visibility = VISIBLE

                setOnChipClickListener(object : OnChipClick {
                    override fun onRemoved() {
                        // Example: with [A, B, C], removing B reports [A, C] and then redraws the
                        // chips as A and C.
                        companions.remove(companion)
                        callback?.onRemoved(companions)
                        addChips(companions)
                    }

                    override fun onClicked() {}
                })
            }
            bindingPicker.chipsGroup.addView(chip)
        }
        // An empty list leaves the error's visibility as it was; only validate shows it.
        if (companions.isNotEmpty()) bindingPicker.tvError.visibility = View.GONE
    }

    override fun notEditable() {
        // The flag is set before the rebuild, so the redrawn chips are drawn for a read-only
        // field.
        editable = false
        bindingPicker.chipAdd.visibility = View.GONE
        addChips(companions)
    }

    /** At least one companion is needed; otherwise tvError shows. */
    override fun validate(): Boolean {
        // The error shows exactly when validate returns false.
        bindingPicker.tvError.visibility = if (companions.isEmpty()) View.VISIBLE else View.GONE
        return companions.isNotEmpty()
    }
}
