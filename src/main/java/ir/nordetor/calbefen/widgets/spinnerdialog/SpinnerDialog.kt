package ir.nordetor.calbefen.widgets.spinnerdialog

import android.app.Activity
import android.app.AlertDialog
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.core.widget.doAfterTextChanged

import app.taradod.hamkar.R

import ir.nordetor.calbefen.databinding.SpinnerDialogLayoutBinding

/**
 * A searchable list dialog: the search box filters the items, and a tap reports the item's
 * position in [items] to [onSpinerItemClick] and closes the dialog.
 */
class SpinnerDialog(
    private val activity: Activity,
    private val items: ArrayList<String>,
    private val title: String?,
) {
    var cancellable = false
    var showKeyboard = false
    var onSpinerItemClick: OnSpinerItemClick? = null
    private var alertDialog: AlertDialog? = null

    fun showSpinerDialog() {
        val binding = SpinnerDialogLayoutBinding.inflate(activity.layoutInflater)
        title?.let { binding.spinerTitle.text = it }
        val adapter = ArrayAdapter(activity, R.layout.spinner_items_view, R.id.text1, ArrayList(items))
        binding.list.adapter = adapter
        binding.list.setOnItemClickListener { _, _, position, _ ->
            // The shown list may be filtered, so the pick is reported by its place in items.
            onSpinerItemClick?.onClick(items.indexOf(adapter.getItem(position)))
            closeSpinerDialog()
        }
        binding.searchBox.doAfterTextChanged { adapter.filter.filter(it) }
        binding.close.setOnClickListener { closeSpinerDialog() }
        binding.imgClose.setOnClickListener { closeSpinerDialog() }

        alertDialog = AlertDialog.Builder(activity).setView(binding.root).create().apply {
            setCancelable(cancellable)
            window?.setSoftInputMode(
                if (showKeyboard) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            show()
        }
    }

    fun closeSpinerDialog() {
        alertDialog?.dismiss()
    }
}
