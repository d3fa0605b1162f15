/*
 * Loads the current user's employees and shows them in a bottom sheet. The sheet starts
 * non-cancelable with a loading view. onViewCreated enqueues the employees request through
 * DashboardService with an ApiListener, and both callbacks hide the loading view and make the
 * sheet cancelable again. A non-empty result fills the RecyclerView and the count header, while an
 * empty one or a failure shows the description view instead.
 */
package ir.nordetor.calbefen.ui.employees

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.EmployeeModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.ui.dashboard.DashboardRoutes
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.ui.employees.adapter.EmployeesAdapter
import ir.nordetor.calbefen.util.goneWidget
import ir.nordetor.calbefen.util.showWidget

class EmployeesDialogFragment : BottomSheetDialogFragment() {
    /**
     * Kept from onCreateDialog so the listener callbacks can make the sheet cancelable again
     * later.
     */
    var myDialog: BottomSheetDialog? = null
    /**
     * The sheet cannot be dismissed while loading; a response or a failure turns dismissal back on.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        myDialog = dialog as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.employees_dialog_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerViewEmployee = view.findViewById<RecyclerView>(R.id.recyclerViewEmployee)
        val txtTotalEmployee = view.findViewById<TextView>(R.id.txtTotalEmployee)
        val loadingLayout = view.findViewById<ConstraintLayout>(R.id.loadingLayout)
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        // Shows the loading label before the request starts; both callbacks hide loadingLayout.
        requireContext().showWidget(view.findViewById(R.id.txtLoading))

        val builder: ServiceBuilder<DashboardRoutes> = DashboardService()
        val listener = object :
                ApiListener<GenericResponse<List<EmployeeModel>>> {
                override fun onResponse(response: GenericResponse<List<EmployeeModel>>) {
                    requireContext().goneWidget(loadingLayout)
                    myDialog?.setCancelable(true)
                    myDialog?.setCanceledOnTouchOutside(true)
                    // An empty list leaves the adapter unset and the header text unchanged,
                    // showing only the description view.
                    if (response.data.isEmpty()){
                        requireContext().showWidget(txtDescription)
                    }else{
                    recyclerViewEmployee.adapter = EmployeesAdapter(response.data, childFragmentManager)
                    requireContext().goneWidget(txtDescription)
                    // With three employees the header shows 3 in place of the count.
                    txtTotalEmployee.text = "کارمندان شما - ${response.data.size} نفر"
                    }
                }

                override fun onFailure(failure: Throwable) {
                    requireContext().goneWidget(loadingLayout)
                    requireContext().showWidget(txtDescription)
                    myDialog?.setCancelable(true)
                    myDialog?.setCanceledOnTouchOutside(true)
                    // On failure the description view shows the error text, and the sheet becomes
                    // cancelable.
                    txtDescription.text = "خطای دریافت اطلاعات"

                }
            }

        // The request needs the logged-in user's code; if CalbefenApp.user or its code is null, !!
        // throws before anything is enqueued.
        val userCode = CalbefenApp.user?.userCode!!
        // Nothing else in the sheet changes until the listener is called, so it stays
        // non-cancelable until then.
        builder.enqueue(builder.service.getEmployeesList(userCode), listener)
    }

}
