/*
 * The main screen of the attendance app. onCreate inflates the binding and wires navigation, the
 * bottom bar, the drawer, the map controls and the swipe button. It then starts server requests
 * (app setting followed by the month's karnameh, today's date, shift, login check, update changes)
 * and shows the cached attendance until getEntering brings the server's. Between onStart and
 * onStop the activity is registered on EventBus, so fragments drive the toolbar, progress bar,
 * full screen and logout through the @Subscribe handlers. Location updates run only between
 * onResume and onPause. savedStates counts nested toolbar saves, so only the outermost restore
 * applies.
 */
package ir.nordetor.calbefen

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.TransitionManager
import app.taradod.hamkar.R
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.gun0912.tedpermission.normal.TedPermission
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.AppSettingPreferences
import ir.nordetor.calbefen.data.ReportStorage
import ir.nordetor.calbefen.data.model.AppSetting
import ir.nordetor.calbefen.data.model.BodyEnteringRequest
import ir.nordetor.calbefen.data.model.DateTimeResponse
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.Karnameh
import ir.nordetor.calbefen.data.model.MiladiDate
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.ActivityMainBinding
import ir.nordetor.calbefen.databinding.DialogLogoutConfirmBinding
import ir.nordetor.calbefen.ui.allowedLocations.AllowedLocationsDialogFragment
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.ui.dashboard.map.AllowedLocationsClickListener
import ir.nordetor.calbefen.ui.dashboard.map.EmployeesClickListener
import ir.nordetor.calbefen.ui.dashboard.map.MapLogicImpl
import ir.nordetor.calbefen.ui.dashboard.map.RecenterClickListener
import ir.nordetor.calbefen.ui.dashboard.map.ZoomInClickListener
import ir.nordetor.calbefen.ui.dashboard.map.ZoomInLongClickListener
import ir.nordetor.calbefen.ui.dashboard.map.ZoomOutClickListener
import ir.nordetor.calbefen.ui.dashboard.map.ZoomOutLongClickListener
import ir.nordetor.calbefen.ui.drawer.ChooseAttachmentClickListener
import ir.nordetor.calbefen.ui.drawer.CloseDrawerClickListener
import ir.nordetor.calbefen.ui.drawer.DrawerHolder
import ir.nordetor.calbefen.ui.drawer.DrawerMenuAdapter
import ir.nordetor.calbefen.ui.drawer.DrawerService
import ir.nordetor.calbefen.ui.drawer.DrawerUpdateCallback
import ir.nordetor.calbefen.ui.drawer.MenuClickListener
import ir.nordetor.calbefen.ui.drawer.ResetOrCloseClickListener
import ir.nordetor.calbefen.ui.drawer.ShowBigAvatarClickListener
import ir.nordetor.calbefen.ui.drawer.UserInfoHandler
import ir.nordetor.calbefen.ui.drawer.UserInfoListener
import ir.nordetor.calbefen.ui.karnameh.KarnamehFragment
import ir.nordetor.calbefen.ui.karnameh.KarnamehService
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.util.CheckLoginTokenPref
import ir.nordetor.calbefen.util.DeviceInformation
import ir.nordetor.calbefen.util.UpdateChecker
import ir.nordetor.calbefen.util.alert
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.getDefaultLatLng
import ir.nordetor.calbefen.viewmodel.EnteringViewModel
import ir.nordetor.calbefen.viewmodel.EnteringViewModelFactory
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import saman.zamani.persiandate.PersianDate
import java.util.Date

/**
 * The main screen: toolbar, drawer, the dashboard (map, swipe button, today's attendance) and the
 * nav host of the other screens. Its behaviour lives in the helper classes it creates here.
 */
class MainActivity : AppCompatActivity() {
    /** Two back presses on the dashboard within this many milliseconds end the app. */
    val TIME_DELAY = 2000
    var back_pressed: Long = 0

    /**
     * Set in onCreate; the ?. calls elsewhere do nothing before that.
     */
    var binding: ActivityMainBinding? = null
    var navController: NavController? = null
    var mapLogicImpl: MapLogicImpl? = null
    var drawerHolder: DrawerHolder? = null
    var karnamehData: Karnameh.KarnamehData? = null

    /** true while the swipe button is at its end: the next swipe checks in. */
    var currentSwipeableStatus = false
    /**
     * Every assignment passes the ordinal to CurrentSwipeableStatusSetter, so the enum's order is
     * the code it receives; CHECK_IN, for example, sends 1.
     */
    var swipeableStatus = SwipeableStatus.CHECK_IN
        set(value) {
            field = value
            CurrentSwipeableStatusSetter(this).invoke(value.ordinal)
        }

    var isFullScreen = false
    var chooseImageIsAvatar = false
    /**
     * Starts from the device clock as year, month and day strings; the server's date replaces it
     * once getDateTime answers.
     */
    var miladiDate: MiladiDate = Date().let { MiladiDate(format(it, "yyyy"), format(it, "MM"), format(it, "dd")) }
    /**
     * Lazy, so the activity's context is ready when the storage is first built.
     */
    val reportStorage by lazy { ReportStorage(this) }
    val checkLoginTokenPref by lazy { CheckLoginTokenPref(this) }
    /**
     * Only the GPS provider is checked, so a device with only network location enabled reads as
     * off.
     */
    val isLocationIsOn: Boolean
        get() = (getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /** Today as the server names it, the toolbar's title on the main screens. */
    private var mainDate: String? = null
    /**
     * The last toolbar image action shown, kept so onSaveAndClearActionBarState can save it for a
     * later restore.
     */
    private var imageAction: Events.ShowImageActionBarEvent? = null
    private var savedTitle: CharSequence? = null
    private var savedImageAction: Events.ShowImageActionBarEvent? = null
    /** Forms open now: one may attach before the one it replaces detaches; the first save stands. */
    private var savedStates = 0
    /**
     * Created on first use, which is the observe call at the end of onCreate.
     */
    private val enteringViewModel by lazy {
        ViewModelProvider(this, EnteringViewModelFactory(CalbefenApp.instance.enteringReadable))[EnteringViewModel::class.java]
    }
    /**
     * Registered as a property, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val cropImage = registerForActivityResult(CropImageContract(), CropResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // osmdroid's tile servers refuse the library's default agent
        Configuration.getInstance().userAgentValue = packageName
        // A local non-null copy, so the rest of onCreate can skip the null checks.
        val binding = ActivityMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.drawer)
        // Throws if no user is stored; the drawer, shift, login and entering calls below all need
        // this code.
        val userCode = CalbefenApp.user?.userCode!!

        // Throws if the nav_host_fragment container does not hold a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController?.addOnDestinationChangedListener(DestinationChangedListener(this))
        onBackPressedDispatcher.addCallback(this, MainActivityBackCallback(this))
        binding.imgHamburger.setOnClickListener(MainActivityNavClickListener(this))
        binding.notifItems.setOnClickListener(NotifItemsClickListener(this))
        binding.fab.setOnClickListener(NewRequestClickListener(this))
        // the top-level screens: the selection follows the destination, a tap also sets the title
        binding.bottomNavigationView.setupWithNavController(navController!!)
        // This replaces the item listener that setupWithNavController installed, so the lambda
        // navigates itself; returning the navigation result keeps the item unselected when
        // navigation fails.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController!!).also {
                // The dashboard's title is the server's date; other screens take the menu item's
                // title.
                if (item.itemId == R.id.dashboardFragment) setMainDate() else binding.tvTitle.text = item.title
            }
        }

        // The holder is built first because the menu and click listeners below all take it.
        drawerHolder = DrawerHolder(this, binding.drawer, binding.drawerLayout).also { holder ->
            binding.drawerLayout.rvMenu.adapter =
                DrawerMenuAdapter(holder.menuItems, MenuClickListener(holder, DrawerUpdateCallback(holder)))
            binding.drawerLayout.imgBack.setOnClickListener(CloseDrawerClickListener(holder))
            binding.drawerLayout.parentImgEditPicProfile.setOnClickListener(ChooseAttachmentClickListener())
            binding.drawerLayout.imgAvatar.setOnClickListener(ShowBigAvatarClickListener(binding.drawerLayout))
            binding.drawerLayout.bigAvatarLayout.setOnClickListener(ResetOrCloseClickListener(0, binding.drawerLayout))
            val drawerService = DrawerService()
            // Asynchronous: UserInfoHandler fills the drawer only when the user info answers.
            drawerService.enqueue(
                drawerService.service.getUserInfo(userCode),
                UserInfoListener(UserInfoHandler(binding.drawerLayout, holder))
            )
        }

        val mapLogicImpl = MapLogicImpl().apply {
            mapCallback = MainActivityMapCallback(this@MainActivity)
            // High accuracy, repeating every LOCATION_REQUEST_INTERVAL.
            mLocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_REQUEST_INTERVAL).build()
        }
        this.mapLogicImpl = mapLogicImpl
        binding.mapContainer.apply {
            getDefaultLatLng(this@MainActivity).let {
                // Zoom 15 at the default point until a location fix moves the map.
                openStreetMapMapview.controller.setZoom(15.0)
                openStreetMapMapview.controller.setCenter(GeoPoint(it.latitude, it.longitude))
            }
            imgZoomIn.setOnClickListener(ZoomInClickListener(mapLogicImpl))
            imgZoomIn.setOnLongClickListener(ZoomInLongClickListener(mapLogicImpl))
            imgZoomOut.setOnClickListener(ZoomOutClickListener(mapLogicImpl))
            imgZoomOut.setOnLongClickListener(ZoomOutLongClickListener(mapLogicImpl))
            personTargetFab.setOnClickListener(RecenterClickListener(mapLogicImpl))
            employeesFab.setOnClickListener(EmployeesClickListener(mapLogicImpl))
            locationListBtn.setOnClickListener(AllowedLocationsClickListener(mapLogicImpl))
            btnGpsOn.setOnClickListener { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            swipeable.swipeCallback = MainActivitySwipeCallback(this@MainActivity)
            (rvKarnameh.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.let {
                btnArrowRight.setOnClickListener(ScrollKarnamehClickListener(this@MainActivity, it))
                btnArrowLeft.setOnClickListener(MainActivityClickListener(0, this@MainActivity, it))
            }
        }
        // Asks for the allowed locations at once, before any permission answer.
        mapLogicImpl.mapCallback?.provideAllowedLocations()
        // The location permission result goes to PermissionResultListener.
        TedPermission.create()
            .setPermissionListener(PermissionResultListener(this))
            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .check()

        val dashboardService = DashboardService()
        dashboardService.enqueue(dashboardService.service.getAppSetting(), object : ApiListener<GenericResponse<AppSetting?>> {
            override fun onResponse(response: GenericResponse<AppSetting?>) {
                // Stored as JSON; a reply without data leaves the stored setting unchanged.
                response.data?.let { AppSettingPreferences().setting = Gson().toJson(it) }
                // the month so far, from the karnameh screen's month start: the dashboard reads its last attendance
                val today = PersianDate()
                // The fragment is created only to compute its month start and is not added to any
                // screen here.
                val monthStart = KarnamehFragment().apply { getFromDateAndToDate() }.fromDate
                KarnamehService().getKarnameh(
                    format(monthStart.toDate(), "yyyy-MM-dd"), format(today.toDate(), "yyyy-MM-dd"), KarnamehDataListener(this@MainActivity)
                )
            }

            // On failure the karnameh request is never made, so karnamehData stays null.
            override fun onFailure(throwable: Throwable) {}
        })
        dashboardService.enqueue(dashboardService.service.getDateTime(), object : ApiListener<GenericResponse<DateTimeResponse?>> {
            override fun onResponse(response: GenericResponse<DateTimeResponse?>) {
                response.data?.date?.let {
                    // Day name, day, month name and year of the Persian calendar date.
                    mainDate = "${it.shamsi.dayName} ${it.shamsi.day} ${it.shamsi.month_name} ${it.shamsi.year}"
                    miladiDate = MiladiDate(it.miladi.year, it.miladi.month, it.miladi.day)
                    // Otherwise the title waits until the dashboard tab is tapped, where
                    // setMainDate reads mainDate.
                    if (navController?.currentDestination?.id == R.id.dashboardFragment) setMainDate()
                }
            }

            // On failure mainDate stays null, and setMainDate shows the app name.
            override fun onFailure(throwable: Throwable) {}
        })
        dashboardService.enqueue(dashboardService.service.getShift(userCode, format(Date(), "yyyy-MM-dd")), ShiftListener(this))
        LoginService().check(userCode, CheckLoginFirstRunListener(this))
        // Created only for its constructor's work; the instance is not kept.
        UpdateChecker(this, null)
        // Only on a first creation, not when the activity is recreated with saved state, such as
        // after rotation.
        if (savedInstanceState == null)
            dashboardService.enqueue(dashboardService.service.getUpdateChanges(), UpdateChangesListener(this))

        // the cached attendance shows until the server's arrives
        enteringViewModel.last.observe(this, ObserverFunctionAdapter(EnteringHandler(this, false)))
        // The server's answer then replaces what the cached observer drew.
        getEntering(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the @Subscribe handlers only run while the
        // activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so location updates stop whenever the screen is not in front.
        mapLogicImpl?.startListeningForLocationUpdate()
    }

    override fun onPause() {
        mapLogicImpl?.stopListeningForLocationUpdate()
        super.onPause()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** Public, so a finished step can run the intent's deep link again. */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent, so getIntent, and with it DeepLinkRunnable, reads the new deep
        // link.
        setIntent(intent)
        DeepLinkRunnable(this).run()
    }

    fun setValue(data: Karnameh.KarnamehData) {
        // Stored before the redraw, which reads it.
        karnamehData = data
        // the duration line reads the month's last attendance: redraw the current status with it
        EnteringStatusUpdater(this)(swipeableStatus.ordinal)
    }

    /** Asks the server for today's attendance and redraws the table and the swipe button. */
    fun getEntering(updateSwipeRequired: Boolean) {
        DashboardService().getEntering(object : ApiListener<GenericResponse<Entering?>> {
            override fun onResponse(response: GenericResponse<Entering?>) {
                // the server's answer replaces the cached one, on screen and in the store
                enteringViewModel.last.removeObservers(this@MainActivity)
                response.data?.let {
                    // The store is cleared before the server's record goes in; a reply without
                    // data leaves the store as it was.
                    enteringViewModel.nuke()
                    enteringViewModel.insert(it)
                }
                // Runs with null data as well, in the same way as a failure.
                EnteringHandler(this@MainActivity, updateSwipeRequired).invoke(response.data)
            }

            override fun onFailure(throwable: Throwable) {
                // A failed request draws as no attendance; the cached observer stays attached in
                // this case.
                EnteringHandler(this@MainActivity, updateSwipeRequired).invoke(null)
            }
        })
    }

    fun swipeableStatusUpdaterLogic() {
        // Always refreshes with the swipe button's state updated.
        getEntering(true)
    }

    /** Checks in or out: the server stores the time. */
    fun sendLocation(location: Location?, description: String, locationId: String?) {
        val service = DashboardService()
        // The location is sent as "latitude,longitude", or null when there is no fix.
        service.enqueue(
            service.service.setEntering(
                CalbefenApp.user?.userCode!!,
                BodyEnteringRequest(location?.let { "${it.latitude},${it.longitude}" }, "app", "gps", description, locationId)
            ),
            SendLocationListener(this)
        )
    }

    fun onSwipeFailed() {
        // Hides the progress bar through the handler below and stops the swipe button's progress.
        EventBus.getDefault().post(Events.ToggleProgressBar(false))
        binding?.mapContainer?.swipeable?.setCancelProgressbar()
    }

    fun locationDisableAlert() {
        alert(getString(R.string.location_disabled_title), getString(R.string.location_disabled_body), false)
    }

    /** The next check-in or check-out waits for a fresh fix. */
    fun resetLocationAfterSuccessfulRequest() {
        // With no stored fix, the map has to deliver a new one before the next check-in or
        // check-out.
        mapLogicImpl?.userLocation = null
    }

    fun setMainDate() {
        // Falls back to the app name until getDateTime answers.
        binding?.tvTitle?.text = mainDate ?: getString(R.string.app_name)
    }

    fun navigate(title: Int, action: Int) {
        binding?.tvTitle?.setText(title)
        navController?.navigate(action)
    }

    fun visibleIconsAnimationically() {
        // Only hidden icons fade in from transparent; icons that are already visible are left
        // alone, so they do not flicker.
        listOfNotNull(binding?.imgHamburger, binding?.notifItems).forEach {
            if (it.visibility != View.VISIBLE) {
                it.alpha = 0f
                it.visibility = View.VISIBLE
                it.animate().alpha(1f)
            }
        }
    }

    fun animateBottomNav(show: Boolean) {
        binding?.let {
            // Animates the next layout change, here the bottom bar's visibility.
            TransitionManager.beginDelayedTransition(it.root)
            it.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /** With callServer the server forgets the session first; either way local data goes. */
    fun logout(withMessage: Boolean, callServer: Boolean) {
        // The Boolean argument is ignored; local repositories are wiped in a coroutine before
        // LogoutRunnable runs.
        val leave = { _: Boolean ->
            lifecycleScope.launch {
                nukeRepositories()
                LogoutRunnable(this@MainActivity).run()
            }
            Unit
        }
        // On this path leave runs from LogoutCallbackListener once the server call completes.
        if (callServer) {
            val service = DashboardService()
            service.enqueue(
                service.service.logoutApp(CalbefenApp.user?.userCode!!, DeviceInformation.getDeviceInformationString()),
                LogoutCallbackListener(leave)
            )
        } else leave(true)
    }

    @Subscribe
    fun onLogout(event: Events.Logout) {
        // Without a message the logout skips the dialog and the server call.
        if (!event.withMessage) {
            logout(false, false)
            return
        }
        val dialogBinding = DialogLogoutConfirmBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.header.label.setText(R.string.drawer_item_logout)
        // One dismiss action shared by the close icon and the cancel button.
        val dismiss = LogoutDismissRunnable(alertDialog, dialogBinding)
        dialogBinding.header.close.setOnClickListener { dismiss.run() }
        dialogBinding.root.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dismiss.run() }
        dialogBinding.root.findViewById<Button>(R.id.btn_continue)
            .setOnClickListener(LogoutConfirmClickListener(alertDialog, dialogBinding, this, event))
        alertDialog.show()
    }

    @Subscribe
    fun onToggleProgressBar(event: Events.ToggleProgressBar) {
        if (event.show) {
            binding?.cpr?.visibility = View.VISIBLE
            // Blocks all touches on the window while the progress bar shows; HideCprRunnable
            // handles the hiding.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else HideCprRunnable(this).run()
    }

    /** The daily report was sent or skipped: the swipe goes on; closed: the thumb goes back. */
    @Subscribe
    fun onReport(event: Events.Report) {
        // A cancel puts the swipe thumb back at the start; otherwise initSwipe carries the swipe
        // on.
        if (event.cancel) binding?.mapContainer?.swipeable?.returnToggleToStart()
        else binding?.mapContainer?.swipeable?.initSwipe()
    }

    @Subscribe
    fun onChooseAttachment(event: Events.ChooseAttachment) {
        // Kept for the crop result, which arrives later in CropResultCallback.
        chooseImageIsAvatar = event.isAvatar
        // MainActivityChooseAttachment adjusts the options before the crop screen opens.
        cropImage.launch(CropImageContractOptions(null, CropImageOptions()).also(MainActivityChooseAttachment))
    }

    @Subscribe
    fun onSendAllowedLocationsData(event: Events.OnSendAllowedLocationsData) {
        AllowedLocationsDialogFragment(event.data).show(supportFragmentManager, "AllowedLocationsDialogFragment")
    }

    @Subscribe
    fun onSendRawLocation(event: Events.OnSendRawLocation) {
        // A location string that splitLocation cannot split gives null, and the map does not move.
        MapLogicImpl.splitLocation(event.location)?.let {
            mapLogicImpl?.zoomToPosition(17.0, 2000, it.first, it.second)
        }
    }

    @Subscribe
    fun onCallBackButton(event: Events.CallBackButton) {
        // Goes through the dispatcher, so MainActivityBackCallback handles it like a real back
        // press.
        onBackPressedDispatcher.onBackPressed()
    }

    @Subscribe
    fun onShowImageActionBar(event: Events.ShowImageActionBarEvent) {
        imageAction = event
        // A null image clears the navigation icon.
        binding?.toolbar?.navigationIcon = event.image?.let { ContextCompat.getDrawable(this, it) }
        binding?.toolbar?.setNavigationOnClickListener(ShowImageActionClickListener(event))
    }

    @Subscribe
    fun onShowHintActionBar(event: Events.ShowHintActionBarEvent) {
        binding?.llHint?.root?.visibility = View.VISIBLE
        binding?.llHint?.root?.setOnClickListener(HintOrDismissClickListener(event))
    }

    @Subscribe
    fun onClearHintActionBar(event: Events.ClearHintActionBarEvent) {
        binding?.llHint?.root?.visibility = View.GONE
    }

    @Subscribe
    fun onUpdateTitle(event: Events.UpdateTitleEvent) {
        binding?.tvTitle?.text = event.title
    }

    @Subscribe
    fun onSaveAndClearActionBarState(event: Events.SaveAndClearActionBarState) {
        // The counter goes from 0 to 1 and saves; a second save goes from 1 to 2 and keeps the
        // first saved title.
        if (savedStates++ == 0) {
            savedTitle = binding?.tvTitle?.text
            savedImageAction = imageAction
        }
        binding?.toolbar?.navigationIcon = null
    }

    @Subscribe
    fun onRestoreActionBarState(event: Events.RestoreActionBarState) {
        // With a count of 2 the restore only lowers it to 1; from 1 it drops to 0 and restores; at
        // 0 it restores without lowering the count.
        if (savedStates > 0 && --savedStates > 0) return
        savedTitle?.let { binding?.tvTitle?.text = it }
        // Re-applied through the handler, so both the icon and its click listener come back.
        savedImageAction?.let { onShowImageActionBar(it) }
    }

    @Subscribe
    fun onHideActionBar(event: Events.HideActionBarEvent) {
        animateBottomNav(false)
    }

    @Subscribe
    fun onShowActionBar(event: Events.ShowActionBarEvent) {
        animateBottomNav(true)
    }

    @Subscribe
    fun onEnterFullScreen(event: Events.EnterFullScreen) {
        // Full screen hides both the toolbar and the bottom bar.
        isFullScreen = true
        binding?.toolbar?.visibility = View.GONE
        animateBottomNav(false)
    }

    @Subscribe
    fun onExitFullScreen(event: Events.ExitFullScreen) {
        // Undoes onEnterFullScreen: both bars show again.
        isFullScreen = false
        binding?.toolbar?.visibility = View.VISIBLE
        animateBottomNav(true)
    }
}
