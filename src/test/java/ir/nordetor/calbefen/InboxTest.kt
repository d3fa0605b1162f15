package ir.nordetor.calbefen

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.AppSettingPreferences
import ir.nordetor.calbefen.data.model.DailyReport
import ir.nordetor.calbefen.data.model.NotificationsModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.InboxNotifItemsBinding
import ir.nordetor.calbefen.databinding.ItemVitrinBannerBinding
import ir.nordetor.calbefen.databinding.ItemVitrinRowBinding
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.ui.notifItems.InboxNotifItemsAdapter
import ir.nordetor.calbefen.ui.notifItems.NotifItemsFragment
import ir.nordetor.calbefen.ui.vitrin.VitrinFragment
import ir.nordetor.calbefen.ui.webview.WebViewFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * The inbox, the vitrin and the web view screen, each reached through the main nav graph the way
 * the code reaches it, against the replacement server. (MainActivity is not in this build yet: the
 * graph is hosted in a plain activity, starting on the vitrin.)
 */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController
    private lateinit var userCode: String

    @Before
    fun logIn() {
        Backend.server
        // Picasso gets its context from its provider, which Robolectric doesn't install from the manifest
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // a mobile of its own, so only this test's daily report is in its inbox
        val mobile = "09125550707"
        LoginService().get { loginJustForHamkar(mobile, false) }
        val user = LoginService().get { confirm(mobile, Backend.server.codeFor(mobile)) }.data
        CalbefenApp.setUser(user)
        userCode = user.userCode
        AppSettingPreferences().setting = Gson().toJson(DashboardService().get { getAppSetting() }.data)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph_main).apply { setStartDestination(R.id.vitrinFragment) }
    }

    @Test
    fun inboxListsTheServersNotificationsAndReportsInTheirTabs() {
        DashboardService().get { sendDailyReport(userCode, DailyReport("گزارش امروز")) }
        nav.navigate(R.id.action_global_notifItemsFragment, null, null)
        val b = current<NotifItemsFragment>().binding
        val notifications = b.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler
        val reports = b.notifItemsLayout.itemsNotifReportRecycler.inboxNotifReportItemsRecycler

        settle { notifications.childCount > 0 }
        assertEquals(listOf("خوش آمدید"), titles(notifications))

        b.report.performClick()
        settle { reports.childCount > 0 }
        // report rows are headed by their sender
        assertEquals(listOf("همکار آزمایشی"), titles(reports))
        assertEquals(View.GONE, notifications.visibility)

        // a tap expands the row to the full text
        val row = InboxNotifItemsBinding.bind(reports.getChildAt(0))
        row.root.performClick()
        assertEquals("گزارش امروز", row.tvDescription.text.toString())
    }

    @Test
    fun inboxRowsShortenLongTextsAndHeadReportsBySender() {
        val title = "ع".repeat(50)
        val body = "ب".repeat(70)
        fun row(type: String) = InboxNotifItemsAdapter(type, listOf(NotificationsModel(body, "1403/05/01", "10:00", title, "منابع انسانی", false, "", type)))
            .let { it.onCreateViewHolder(FrameLayout(host.requireContext()), 0).apply { it.onBindViewHolder(this, 0) } }
            .let { (it as InboxNotifItemsAdapter.InboxNotifItemsViewHolder).binding }

        val notification = row("notification")
        assertEquals(title.take(40) + " ...", notification.tvTitle.text.toString())
        assertEquals(body.take(60) + " ...", notification.tvDescription.text.toString())
        notification.root.performClick()
        assertEquals(title, notification.tvTitle.text.toString())
        assertEquals(body, notification.tvDescription.text.toString())
        // a report is headed by its sender, collapsed or expanded, however long its title
        val report = row("report")
        assertEquals("منابع انسانی", report.tvTitle.text.toString())
        report.root.performClick()
        assertEquals("منابع انسانی", report.tvTitle.text.toString())
    }

    @Test
    fun inboxShowsTheErrorStateWhenTheServerCantBeReached() {
        val closed = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        val base = System.getProperty("keys.getBaseUrl.production")
        System.setProperty("keys.getBaseUrl.production", "http://${InetAddress.getLoopbackAddress().hostAddress}:$closed/")
        try {
            nav.navigate(R.id.action_global_notifItemsFragment, null, null)
            val text = current<NotifItemsFragment>().binding.cprEs.emptyStateTextView
            settle { text.isShown }
            assertEquals(host.getString(R.string.request_receive_net_off), text.text.toString())
        } finally {
            System.setProperty("keys.getBaseUrl.production", base)
        }
    }

    @Test
    fun vitrinShowsTheServersBannersAndItsLinksOpenTheForms() {
        val b = current<VitrinFragment>().binding
        // the server's banner picture in place of the placeholder
        settle { b.rvSlides.childCount > 0 && b.banner.drawable is BitmapDrawable }
        // the server's two slides (one indicator each) and its row of four quick links
        assertEquals(2, ((b.slider.getChildAt(1)) as ViewGroup).childCount)
        assertEquals(4, ItemVitrinRowBinding.bind(b.rvSlides.getChildAt(0)).rvSlides.adapter!!.itemCount)

        // the slide shown first is the server's first ("daily_vacation")
        (b.slider.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        assertEquals(R.id.dailyVacationFragment, nav.currentDestination!!.id)

        nav.popBackStack()
        current<VitrinFragment>().binding.banner.performClick()
        assertEquals(R.id.dailyMissionFragment, nav.currentDestination!!.id)
    }

    @Test
    fun webViewScreenLoadsItsPageFromTheVitrinsReportLink() {
        val b = current<VitrinFragment>().binding
        settle { b.rvSlides.childCount > 0 }
        val links = ItemVitrinRowBinding.bind(b.rvSlides.getChildAt(0)).rvSlides
        // the third quick link is "gozaresh_karkard"
        ItemVitrinBannerBinding.bind(links.getChildAt(2)).img.performClick()
        settle { nav.currentDestination!!.id == R.id.webViewFragment }

        val web = current<WebViewFragment>().binding.webView
        assertEquals(CalbefenApp.appSetting!!.panelAddress, shadowOf(web).lastLoadedUrl)

        // the toolbar's back icon (a sticky message): no page history, so back to the vitrin
        EventBus.getDefault().postSticky(Events.OnMainActivityMessage())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.vitrinFragment, nav.currentDestination!!.id)
    }

    private inline fun <reified F : Fragment> current(): F {
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /** Lets the screens' delayed steps (the inbox sets its lists 2 s after the reply) run until [done]. */
    private fun settle(done: () -> Boolean) =
        Backend.await { done().also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) } }

    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { InboxNotifItemsBinding.bind(list.getChildAt(it)).tvTitle.text.toString() }

    /** One call through the app's own service, waited for. */
    private fun <S, T : Any> ServiceBuilder<S>.get(call: S.() -> Observable<T>): T {
        var result: T? = null
        enqueue(service.call(), object : ApiListener<T> {
            override fun onResponse(response: T) { result = response }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        Backend.await { result != null }
        return result!!
    }
}
