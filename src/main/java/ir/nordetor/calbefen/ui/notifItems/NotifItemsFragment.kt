/*
 * Shows a two-tab inbox. One tab lists items of type "notification" and the other items of type
 * "report", and both come from the same DashboardService().getNotifications call, filtered on the
 * client. isTabSelected records which tab is shown (true for notifications, false for reports,
 * null before the first load); the click wiring, the swipe-to-refresh handler and the scroll-up
 * check all read it. Each load first shows the progress widgets and swaps the tab backgrounds and
 * list visibility, then its callback picks a success, empty or error state through the shared
 * loading helpers. Hiding of progress, empty-state widgets and the refresh spinner is posted on
 * the main looper with a fixed 2000 ms delay.
 */
package ir.nordetor.calbefen.ui.notifItems

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.taradod.hamkar.R

import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.data.model.NotificationsModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.NotifItemsFragmentBinding
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.util.NetworkConnection
import ir.nordetor.calbefen.util.ShowReportDataHolder
import ir.nordetor.calbefen.util.goneWidget
import ir.nordetor.calbefen.util.loadingError
import ir.nordetor.calbefen.util.loadingNotifEmpty
import ir.nordetor.calbefen.util.loadingSuccess
import ir.nordetor.calbefen.util.showWidget

class NotifItemsFragment: BaseFragment<NotifItemsFragmentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * True while the notification tab is shown, false for the report tab. It stays null until
     * onViewCreated sets it; canChildScrollUp and onRefresh treat null as the report tab.
     */
    var isTabSelected: Boolean? = null

    /**
     * Loads the notification tab. A null view makes onResponse do nothing, so the list, progress
     * and empty state are left as they were.
     */
    fun getNotificationItems(view: RecyclerView?) {

        visibleProgressbar()

        // Before the request starts, the report tab is drawn unselected and the notification tab
        // selected, and the report list is hidden while the notification list is shown.
        binding?.let { currentBinding ->

            currentBinding.report.setBackgroundResource(R.drawable.tab_left_unselect)
            currentBinding.notif.setBackgroundResource(R.drawable.tab_right_select)
            binding?.notifItemsLayout?.itemsNotifReportRecycler?.inboxNotifReportItemsRecycler?.let {
                context?.let { it1 ->
                    goneWidget(
                        it1, it
                    )
                }
            }
            binding?.notifItemsLayout?.itemsNotifRecycler?.inboxNotifItemsRecycler?.let {
                context?.let { it1 ->
                    showWidget(
                        it1, it
                    )
                }
            }
            // A new service is made for every load. The callback captures currentBinding, so some
            // later steps use the binding as it was when the load started, while the binding?.
            // calls read the property again.
            DashboardService().getNotifications(object : ApiListener<GenericResponse<List<NotificationsModel>>> {
                override fun onFailure(failure: Throwable) {

                    // The message of the cause, or of the failure itself when it has no cause, is
                    // read; a null message gives the text "null". This branch therefore separates
                    // failures that carry a message (error state) from those that don't (empty
                    // state), as in the report tab.
                    if ((failure.cause ?: failure).message.toString() != "null") {

                        context?.let { it1 ->

                            loadingError(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                        }

                        // Only the failure paths stop the swipe spinner here; after a success,
                        // onRefresh's own delayed reset stops it.
                        binding?.swipeRefreshLayout?.isRefreshing = false

                    } else {

                        context?.let {

                            loadingNotifEmpty(currentBinding, it, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                        }
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                }

                override fun onResponse(response: GenericResponse<List<NotificationsModel>>) {

                    view?.let {

                        // With an empty data list no branch runs in this tab.
                        if (response.data.isNotEmpty()) {

                            binding?.notifItemsLayout?.itemsNotifRecycler?.root?.visibility = View.VISIBLE

                            // loadingSuccess gets only the items whose type is "notification",
                            // plus a factory lambda that builds the adapter from the (data, flag)
                            // pair it is handed back. For example, with three items of which two
                            // are "notification" and one "report", this tab's adapter gets the
                            // two.
                            context?.let { it1 ->

                                loadingSuccess(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, it, response.data.filter { notifItem ->
                                    notifItem.type == "notification"
                                }, "notification"){ (data, flag) ->

                                    InboxNotifItemsAdapter(flag as String, data as List<NotificationsModel>)
                                }

                            }
                            // The network is checked only after a response has arrived; if no
                            // network is found at that point, the error state is shown even though
                            // data came back.
                            if (activity?.let { act -> NetworkConnection.isNetworkAvailable(act) } == true) {

                                // Data that is not empty but holds only "report" items gives
                                // loadingSuccess an empty list, and 2000 ms later the empty state
                                // is shown for this tab.
                                if (response.data.none { notifItem ->

                                        notifItem.type == "notification"
                                    }) {

                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {

                                            // context is read when the delayed block runs, so a
                                            // fragment detached within the 2000 ms skips the empty
                                            // state.
                                            context?.let { it1 ->

                                                loadingNotifEmpty(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                                            }

                                        }, 2000
                                    )
                                } else {

                                    // goneProgressbar itself waits 2000 ms before hiding, the same
                                    // delay as the empty branch above.
                                    goneProgressbar()
                                }
                            } else {

                                context?.let { it1 ->

                                    loadingError(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)

                                }
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Same flow as getNotificationItems but for items of type "report", with three differences.
     * The report list is made visible directly instead of through showWidget, failures also hide
     * the notification list, and an empty response shows the empty state.
     */
    fun getReportNotificationItems(view: RecyclerView) {

        visibleProgressbar()

        binding?.let { currentBinding ->

            currentBinding.report.setBackgroundResource(R.drawable.tab_left_select)
            currentBinding.notif.setBackgroundResource(R.drawable.tab_right_unselect)
            binding?.notifItemsLayout?.itemsNotifReportRecycler?.inboxNotifReportItemsRecycler?.let {
                it1 ->
                if (context != null) {

                    // Visibility is set only while the fragment has a context, as the other
                    // branches do through goneWidget and showWidget.
                    it1.visibility = View.VISIBLE
                }
            }
            binding?.notifItemsLayout?.itemsNotifRecycler?.inboxNotifItemsRecycler?.let {
                context?.let { it1 ->
                    goneWidget(
                        it1, it
                    )
                }
            }
            DashboardService().getNotifications(object : ApiListener<GenericResponse<List<NotificationsModel>>> {

                override fun onFailure(failure: Throwable) {

                    // The notification list is hidden before either failure state is shown.
                    currentBinding.notifItemsLayout?.itemsNotifRecycler?.inboxNotifItemsRecycler?.visibility = View.GONE

                    // A failure with a message, its cause's or else its own, shows the error
                    // state. One without a message shows the empty state instead.
                    if ((failure.cause ?: failure).message.toString() != "null") {

                        context?.let { it1 ->

                            loadingError(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                        }

                        binding?.swipeRefreshLayout?.isRefreshing = false

                    } else {

                        context?.let {

                            loadingNotifEmpty(currentBinding, it, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                        }
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                }

                override fun onResponse(response: GenericResponse<List<NotificationsModel>>) {

                    // An empty response shows the empty state (the else below).
                    view?.let {

                        if (response.data.isNotEmpty()) {

                            binding?.notifItemsLayout?.itemsNotifRecycler?.root?.visibility = View.VISIBLE

                            // The filtered report list is reversed before it reaches the adapter,
                            // so [a, b, c] arrives as [c, b, a].
                            context?.let { it1 ->

                                loadingSuccess(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, it, response.data.filter { notifItem ->
                                    notifItem.type == "report"
                                }, "report"){ (data, flag) ->

                                    InboxNotifItemsAdapter(flag as String, (data as List<NotificationsModel>).reversed())
                                }
                            }

                            if (activity?.let { act -> NetworkConnection.isNetworkAvailable(act) } == true) {

                                // As in the notification tab, a non-empty response with no
                                // "report" items gives an empty adapter and then the delayed empty
                                // state.
                                if (response.data.none { notifItem -> notifItem.type == "report" }) {

                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {

                                            context?.let { it1 ->

                                                loadingNotifEmpty(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                                            }
                                        }, 2000
                                    )
                                } else {

                                    goneProgressbar()
                                }
                            } else {

                                context?.let { it1 ->

                                    loadingError(currentBinding, it1, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)

                                }
                            }
                        } else {

                            // This branch uses the non-null binding chain rather than safe calls,
                            // and it hides the notification list before showing the empty state.
                            currentBinding.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler.visibility = View.GONE
                            context?.let {

                                loadingNotifEmpty(currentBinding, it, currentBinding.cprEs.emptyState, currentBinding.cprEs.cpr, currentBinding.cprEs.emptyStateTextView)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Hides the spinner, both empty-state widgets, tvTitle and pbLoading after 2000 ms. The posted
     * block reads binding again for the cprEs widgets, but tvTitle and pbLoading use the binding
     * captured when the call was made. A call while binding is null posts nothing.
     */
    fun goneProgressbar() {

        binding?.let {
            Handler(Looper.getMainLooper()).postDelayed({

                binding?.let { binding -> binding.cprEs.cpr?.let {

                    cpr ->
                    context?.let { it1 -> goneWidget(it1, cpr) }
                }
                binding.cprEs.emptyState?.let { emptystate ->
                    context?.let { it1 -> goneWidget(it1, emptystate) }
                }
                binding.cprEs.emptyStateTextView?.let { emptystatetext ->
                    context?.let { it1 -> goneWidget(it1, emptystatetext) }
                }
            }
            it.tvTitle.visibility = View.GONE
            it.pbLoading.visibility = View.GONE

            }, 2_000)
        }
    }

    /**
     * Wires only the tab that is not shown: with isTabSelected false the notification tab gets a
     * listener, and with true the report tab does. Each click flips the flag and calls this method
     * again so the other tab gets its listener. With null neither tab is wired, which is why
     * onViewCreated sets the flag before calling this. A listener set earlier stays on its tab,
     * since nothing clears it.
     */
    fun initClickableTabs() {

        binding?.let { tabsBinding ->

            if (isTabSelected == false) {

                tabsBinding.notif.setOnClickListener {

                    // The empty-state text is hidden before the new load starts.
                    binding?.cprEs?.emptyStateTextView?.let {
                        context?.let { it1 ->

                            goneWidget(it1, it)
                        }
                    }
                    binding?.notifItemsLayout?.itemsNotifRecycler?.let {
                        getNotificationItems(it.inboxNotifItemsRecycler)
                    }
                    isTabSelected = true
                    initClickableTabs()
                }
            }
            if (isTabSelected == true) {
                tabsBinding.report.setOnClickListener {
                    binding?.notifItemsLayout?.itemsNotifReportRecycler?.let {
                        getReportNotificationItems(it.inboxNotifReportItemsRecycler)
                    }
                    isTabSelected = false
                    initClickableTabs()
                    // The report click also queues goneProgressbar directly, so the spinner and
                    // empty-state widgets are hidden 2000 ms after the click, however far the
                    // report request has got.
                    goneProgressbar()
                }
            }
        }
    }

    /**
     * Registers this fragment as the refresh listener. Setting it again replaces the earlier
     * listener, so the second call from onViewCreated still leaves one.
     */
    fun initSwipeRefresh() {

        binding?.let { binding ->

            binding.swipeRefreshLayout.setOnRefreshListener(this)
            binding.swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
            )
            // Set an OnChildScrollUpCallback. This lets the SwipeRefreshLayout know whether
            // the list of the shown tab can scroll upwards.
            binding.swipeRefreshLayout.setOnChildScrollUpCallback(
                object : SwipeRefreshLayout.OnChildScrollUpCallback {

                    override fun canChildScrollUp(parent: SwipeRefreshLayout,
                                                  child: View?): Boolean {

                        // The list checked follows isTabSelected, and both false and null pick the
                        // report list.
                        val shownList = if (isTabSelected == true) binding.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler else binding.notifItemsLayout.itemsNotifReportRecycler.inboxNotifReportItemsRecycler
                        // canScrollVertically(-1) is true while the list is not at its top, which
                        // keeps a pull from starting a refresh; a missing list counts as being at
                        // the top.
                        return shownList?.canScrollVertically(-1) ?: false

                    }
                })
        }
    }

    /**
     * Reloads the tab named by isTabSelected, with null counting as the report tab. Both the
     * progress hide and the spinner stop are posted for 2000 ms later and do not wait for the
     * response.
     */
    override fun onRefresh() {

        visibleProgressbar()
        if (isTabSelected == true) {
            binding?.let { getNotificationItems(it.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler) }
        } else {
            binding?.let {
                getReportNotificationItems(it.notifItemsLayout.itemsNotifReportRecycler.inboxNotifReportItemsRecycler)
            }
        }
        goneProgressbar()
        // onRefresh is called from the layout's touch handling on the main thread, so myLooper()
        // gives the main looper here.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({

                binding?.swipeRefreshLayout?.isRefreshing = false

            }, 2000)
        }
    }

    /**
     * Starts with the progress hide queued, sets vertical layout managers on both lists, then
     * loads one tab chosen by ShowReportDataHolder.isFromNotif.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        goneProgressbar()
        binding?.let {

            it.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.notifItemsLayout.itemsNotifReportRecycler.inboxNotifReportItemsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            initSwipeRefresh()

            // Only true opens the report tab; false or null open notifications. The flag is set
            // after the load call starts but before initClickableTabs, which needs it to be
            // non-null to wire a tab.
            if (ShowReportDataHolder.isFromNotif == true) {

                getReportNotificationItems(it.notifItemsLayout.itemsNotifReportRecycler.inboxNotifReportItemsRecycler)
                isTabSelected = false

            } else {

                getNotificationItems(it.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler)
                isTabSelected = true
            }
            initClickableTabs()
        }
        initSwipeRefresh()
    }

    /**
     * Shows the cprEs spinner through showWidget and makes pbLoading and tvTitle visible. Each
     * load calls this first, and goneProgressbar undoes it.
     */
    fun visibleProgressbar() {

        binding?.cprEs?.cpr?.let {
            context?.let { it1 -> showWidget(it1, it) }
        }
        binding?.pbLoading?.visibility = View.VISIBLE
        binding?.tvTitle?.visibility = View.VISIBLE
    }
}
