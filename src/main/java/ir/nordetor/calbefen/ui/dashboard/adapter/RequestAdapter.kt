/*
 * Binds a list of requests into swipeable dashboard rows that show dates, type, a status colour
 * and a tracking code, with drag panels on the left and right edges. The caller fills the mutable
 * requests list, and each row reads from it by position. Deleting asks for confirmation and calls
 * DashboardService. On success it removes the item from the list, notifies the removal and calls
 * RequestCallback.onRequestDeleted. Tapping a row goes through navigateToRequestForm, which maps
 * the type name to a navigation action, passes the id, business key and status in a Bundle, and
 * then posts a HideActionBarEvent.
 */
package ir.nordetor.calbefen.ui.dashboard.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.tapadoo.alerter.Alerter
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.Request
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.Type
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.ItemDashboardRequestBinding
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.util.alertConfirm
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.formatMiladiToPersianHuman
import ir.nordetor.calbefen.util.successRequestDialog
import org.greenrobot.eventbus.EventBus

class RequestAdapter(
    private val activity: FragmentActivity,
    private val navController: NavController,
    private val callback: RequestCallback,
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder  >() {

    /**
     * This is a cap on the number of rows shown; at Int.MAX_VALUE, getItemCount returns
     * requests.size.
     */
    val limitCount = Int.MAX_VALUE
    /**
     * Row positions index straight into this list, and a successful delete removes items from it.
     */
    var requests = ArrayList<Request>()
   /**
    * Returns the smaller of limitCount and requests.size, so 3 requests give 3 rows.
    */
   override fun getItemCount() = if (limitCount <= requests.size) limitCount else requests.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderRow(
            ItemDashboardRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ViewHolderRow.
        val row = holder as ViewHolderRow
        val request = requests[position]

        // PullOut slides the drag panels in beside the row content; both edges are registered
        // again on every bind.
        row.binding.swipeLayout.apply {
            showMode = SwipeLayout.ShowMode.PullOut
            addDrag(SwipeLayout.DragEdge.Left, row.binding.bottomWrapperLeft)
            addDrag(SwipeLayout.DragEdge.Right, row.binding.bottomWrapperRight)
        }

        // Uses the first entry of dates, or empty text when there are none.
        val requestDate1 = if (request.dates.isNotEmpty()) request.dates[0].formatMiladiToPersianHuman() else ""
        row.binding.tvRequestDate1.text = requestDate1
        row.binding.tvRequestDate2.text = request.date.formatMiladiToPersianHuman()

        row.binding.tvRequestType.text = request.typeName

        // COMPLETED maps to green, All and PENDING to grey, and CORRECTION to blue; every other
        // status gets the rejected icon on red.
        when(Status.getRealStatusFromAppSettings(request.status))
        {
            Status.COMPLETED->{
                row.binding.imgStatus.setImageResource(R.mipmap.ic_request_success)
                row.binding.llDetailHolder.setBackgroundResource(R.color.green_400)
            }
            Status.All ,Status.PENDING->{
                row.binding.imgStatus.setImageResource(R.mipmap.ic_request_pending)
                row.binding.llDetailHolder.setBackgroundResource(R.color.grey_400)
            }

            Status.CORRECTION -> {
                row.binding.imgStatus.setImageResource(R.mipmap.ic_request_correction)
                row.binding.llDetailHolder.setBackgroundResource(R.color.blue_400)
            }

            else ->{
                row.binding.imgStatus.setImageResource(R.mipmap.ic_request_rejected)
                row.binding.llDetailHolder.setBackgroundResource(R.color.red_400)
            }

        }

        row.binding.tvRequestStatus.text = request.statusName

        row.binding.tvRequestId.text = "کد پیگیری نما: ${request.businessKey}"

        // Toggles the swipe panel: it opens when the panel is closed and closes it in any other
        // state.
        row.binding.imgMore.setOnClickListener {
            if (row.binding.swipeLayout.openStatus == SwipeLayout.Status.Close){
                row.binding.swipeLayout.open()
            }else
                row.binding.swipeLayout.close(true , true)
        }

        // Completed, rejected and canceled requests get no delete action; all others show it.
        if (Status.getRealStatusFromAppSettings(request.status) == Status.COMPLETED || Status.getRealStatusFromAppSettings(request.status) == Status.REJECTED || Status.getRealStatusFromAppSettings(request.status) == Status.CANCELED){
            row.binding.tvDelete.visibility = View.GONE
        }else
            row.binding.tvDelete.visibility = View.VISIBLE

        // Requests in CORRECTION status get the first label, and all others get the second.
        row.binding.tvEdit.text = if (Status.getRealStatusFromAppSettings(request.status) == Status.CORRECTION) "اصلاح" else "مشاهده"

        // Deleting needs a signed-in user: the !! on userCode throws if CalbefenApp.user or its
        // code is null.
        row.binding.tvDelete.setOnClickListener {
            activity.alertConfirm(
                "حذف درخواست" ,
                "آیا مایل به حذف این درخواست هستید؟" ,
                cancelText = "بستن",
                confirmText = "حذف",
                color = ContextCompat.getColor(activity, R.color.red_400) ,
                confirm = {

                    Alerter.hide()

                    val dashboardService = DashboardService()
                    dashboardService.enqueue(
                        dashboardService.service.deleteRequest(
                            CalbefenApp.user?.userCode!! ,
                            request.id
                        ) , object : ApiListener<Any?> {
                            override fun onFailure(failure: Throwable) {
                                failure.failRequestDialog(activity)
                            }

                            override fun onResponse(response: Any?) {
                                // Closes every open swipe panel before the row is removed.
                                mItemManger.closeAllItems()
                                activity.successRequestDialog("درخواست با موفقیت حذف شد." , false)

                                // Looks up the index again instead of using the bound position,
                                // because the list may have changed while the call was running.
                                // With -1 the item is already gone, so nothing is removed and the
                                // callback is skipped.
                                requests.indexOf(request).takeIf { it != -1 }?.let {
                                    requests.removeAt(it)
                                    notifyItemRemoved(it)
                                    callback.onRequestDeleted()
                                }
                            }
                        }
                    )

                }
            )
        }

        // One listener is shared by the row body and the edit text. A null type becomes an empty
        // name, which navigateToRequestForm treats as unknown and so does nothing.
        val lambda = View.OnClickListener {

            navigateToRequestForm(
                navController ,
                request.id ,
                request.type?.name ?: "" ,
                request.businessKey,
                Status.getRealStatusFromAppSettings(request.status).name
            )
        }

        row.binding.layoutHolder.setOnClickListener(lambda)
        row.binding.tvEdit.setOnClickListener(lambda)

        // Registers the row with the swipe item manager so that it tracks the open state for this
        // position.
        mItemManger.bind(row.binding.root, row.position)

    }

    /**
     * The item manager uses this id to find the SwipeLayout inside each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipe_layout

    inner class ViewHolderRow(val binding: ItemDashboardRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder; opening one row closes all the others, so at most one
            // stays open.
            binding.swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
                override fun onStartOpen(layout: SwipeLayout) {
                    mItemManger.closeAllExcept(layout)
                }
            })
        }
    }


}

/**
 * Navigates to the form for a request type by name, passing the id, business key and status as
 * Bundle strings.
 */
fun navigateToRequestForm(
    navController: NavController,
    requestId: String,
    type: String,
    businessKey: String,
    status: String
) {
    val bundle = Bundle()
    bundle.putString("request_id", requestId)
    bundle.putString("business_key", businessKey)
    bundle.putString("status", status)

    // A type that is not the name of a Type constant, or a type without a form, returns early,
    // with no navigation and no event.
    val action = when (Type.values().firstOrNull { it.name == type } ?: return) {
        Type.TIME_CORRECTION -> R.id.action_global_timeCorrectionFragment
        Type.HOURLY_VACATION -> R.id.action_global_hourlyVacationFragment
        Type.HOURLY_MISSION -> R.id.action_global_hourlyMissionFragment
        Type.DAILY_VACATION -> R.id.action_global_dailyVacationFragment
        Type.DAILY_MISSION -> R.id.action_global_dailyMissionFragment
        Type.REQUEST_VEHICLE_URBAN -> R.id.action_global_requestVehiclePrivateFragment
        Type.REQUEST_VEHICLE_SUBURBAN -> R.id.action_global_requestVehiclePublicFragment
        else -> return
    }

    // The action-bar hide event is posted only after navigation, so early returns never fire it.
    navController.navigate(action, bundle, null)
    EventBus.getDefault().post(Events.HideActionBarEvent())
}
