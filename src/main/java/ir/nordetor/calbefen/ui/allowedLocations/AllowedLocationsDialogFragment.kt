/*
 * A bottom sheet that lists the allowed locations passed to it, or shows a "no limit" layout when
 * that list is empty. The list constructor stores the list in the fragment arguments, the data
 * getter reads it back, and onViewCreated chooses between the empty layout and a RecyclerView
 * filled by AllowedLocationsAdapter. The sheet must be built with the list constructor, because
 * the no-argument constructor leaves the arguments unset and the first read of data then throws.
 */
package ir.nordetor.calbefen.ui.allowedLocations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.nordetor.calbefen.data.model.AllowedLocationsModel
import ir.nordetor.calbefen.ui.allowedLocations.adapter.AllowedLocationsAdapter
import ir.nordetor.calbefen.util.goneWidget

class AllowedLocationsDialogFragment() : BottomSheetDialogFragment()
{
    /** The list goes in the arguments, so the sheet that the system re-creates lists it again. */
    constructor(data: List<AllowedLocationsModel>) : this()
    {
        // The list is copied into an ArrayList because putSerializable needs a Serializable and
        // List is not declared as one. Each item must be serializable too, or saving the arguments
        // fails.
        arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
    }

    @Suppress("UNCHECKED_CAST")
    val data: List<AllowedLocationsModel> get() = requireArguments().getSerializable("data") as List<AllowedLocationsModel>
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        return super.onCreateDialog(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?
    {
        return inflater.inflate(R.layout.allowed_locations_dialog_fragment, container, false)
    }
    
    @Suppress("SpellCheckingInspection")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val recyclerViewAllowedLocations = view.findViewById<RecyclerView>(R.id.recyclerViewAllowedLocations)
        val noLimitLayout = view.findViewById<ConstraintLayout>(R.id.noLimitLayout)
        
        // With an empty list the RecyclerView never gets an adapter or layout manager, so only the
        // no-limit layout shows.
        if (data.isEmpty())
        {
            context?.let {
                noLimitLayout.visibility = View.VISIBLE
            }
        }
        else
        {
            context?.let {
                it.goneWidget(noLimitLayout)
            }
            recyclerViewAllowedLocations.adapter = AllowedLocationsAdapter(
                data
            )
            recyclerViewAllowedLocations.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL, false
            )
        }
    }
}
