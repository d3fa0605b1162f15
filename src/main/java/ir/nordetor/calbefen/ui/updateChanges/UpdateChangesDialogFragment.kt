package ir.nordetor.calbefen.ui.updateChanges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ir.nordetor.calbefen.HintOrDismissClickListener
import ir.nordetor.calbefen.data.model.UpdateChangesModel
import ir.nordetor.calbefen.databinding.UpdateChangesDialogFragmentBinding
import ir.nordetor.calbefen.ui.updateChanges.adapter.UpdateChangesAdapter

/**
 * What's new: one row per version, dismissed by its button.
 */
class UpdateChangesDialogFragment() : DialogFragment() {

    /** The versions go in the arguments, so the dialog that the system re-creates lists them again. */
    constructor(data: List<UpdateChangesModel>) : this() {
        arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
    }

    @Suppress("UNCHECKED_CAST")
    val data: List<UpdateChangesModel> get() = requireArguments().getSerializable("data") as List<UpdateChangesModel>

    private lateinit var binding: UpdateChangesDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpdateChangesDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 90% of the screen's width, as the new-user dialog
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerViewUpdateChanges.adapter = UpdateChangesAdapter(data)
        binding.btnDismiss.setOnClickListener(HintOrDismissClickListener(this))
    }
}
