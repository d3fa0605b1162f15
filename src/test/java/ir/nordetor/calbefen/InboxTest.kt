package ir.nordetor.calbefen

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import ir.nordetor.calbefen.databinding.InboxNotifItemsBinding
import ir.nordetor.calbefen.databinding.ItemVitrinBannerBinding
import ir.nordetor.calbefen.databinding.ItemVitrinRowBinding
import ir.nordetor.calbefen.ui.notifItems.NotifItemsFragment
import ir.nordetor.calbefen.ui.vitrin.VitrinFragment
import ir.nordetor.calbefen.ui.webview.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The inbox (the toolbar's inbox icon), the vitrin (the bottom navigation) and the web view screen its link opens. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @After
    fun close() = closeMain()

    private fun MainActivity.inbox() = binding!!.notifItems.performClick().let { (current() as NotifItemsFragment).binding }

    private fun row(list: RecyclerView, position: Int) = InboxNotifItemsBinding.bind(list.getChildAt(position))

    @Test
    fun inboxListsTheServersNotificationsAndReportsInTheirTabs() {
        login("09125550701")
        val report = "گزارش امروز: " + "ب".repeat(60)
        call("POST", "v3/EnteringSystem/Users/{uc}/DailyReport", "text" to report)
        val main = launchMain()
        val b = main.inbox()
        val notifications = b.notifItemsLayout.itemsNotifRecycler.inboxNotifItemsRecycler
        val reports = b.notifItemsLayout.itemsNotifReportRecycler.inboxNotifReportItemsRecycler

        // the lists are set 2 s after the reply
        await { notifications.childCount > 0 }
        assertEquals(1, notifications.childCount)
        val welcome = row(notifications, 0)
        val body = "ثبت تردد، درخواست‌ها و کارکرد خود را از همین برنامه انجام دهید."
        assertEquals("خوش آمدید", welcome.tvTitle.text.toString())
        // a body over 60 characters is cut; a tap shows it whole
        assertEquals(body.take(60) + " ...", welcome.tvDescription.text.toString())
        welcome.root.performClick()
        assertEquals(body, welcome.tvDescription.text.toString())

        b.report.performClick()
        await { reports.childCount > 0 }
        assertEquals(View.GONE, notifications.visibility)
        val sent = row(reports, 0)
        // a report row is headed by its sender, collapsed or expanded
        assertEquals("همکار آزمایشی", sent.tvTitle.text.toString())
        assertEquals(report.take(60) + " ...", sent.tvDescription.text.toString())
        sent.root.performClick()
        assertEquals("همکار آزمایشی", sent.tvTitle.text.toString())
        assertEquals(report, sent.tvDescription.text.toString())
    }

    @Test
    fun inboxShowsTheErrorStateWhenTheServerCantBeReached() {
        login("09125550702")
        val main = launchMain()
        unreachable {
            val text = main.inbox().cprEs.emptyStateTextView
            await { text.isShown }
            assertEquals(main.getString(R.string.request_receive_net_off), text.text.toString())
        }
    }

    @Test
    fun vitrinShowsTheServersBannersAndItsLinksOpenTheForms() {
        login("09125550703")
        val main = launchMain()
        val b = (main.openArea(R.id.vitrinFragment) as VitrinFragment).binding
        // the server's banner picture in place of the placeholder
        await { b.rvSlides.childCount > 0 && b.banner.drawable is BitmapDrawable }
        // the server's two slides (one indicator each) and its row of four quick links
        assertEquals(2, ((b.slider.getChildAt(1)) as ViewGroup).childCount)
        assertEquals(4, ItemVitrinRowBinding.bind(b.rvSlides.getChildAt(0)).rvSlides.adapter!!.itemCount)

        // the slide shown first is the server's first ("daily_vacation"); the banner is "daily_mission"
        (b.slider.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        assertEquals(R.id.dailyVacationFragment, main.navController!!.currentDestination!!.id)
        // back from it is the dashboard
        main.onBackPressedDispatcher.onBackPressed()
        (main.openArea(R.id.vitrinFragment) as VitrinFragment).binding.banner.performClick()
        assertEquals(R.id.dailyMissionFragment, main.navController!!.currentDestination!!.id)
    }

    @Test
    fun webViewScreenLoadsItsPageFromTheVitrinsReportLink() {
        login("09125550704")
        val main = launchMain()
        main.openArea(R.id.vitrinFragment)
        // the third quick link is "gozaresh_karkard"
        fun link() {
            val b = (main.current() as VitrinFragment).binding
            await { b.rvSlides.childCount > 0 }
            ItemVitrinBannerBinding.bind(ItemVitrinRowBinding.bind(b.rvSlides.getChildAt(0)).rvSlides.getChildAt(2)).img.performClick()
            idle()
        }
        link()
        val web = (main.current() as WebViewFragment).binding.webView
        await { shadowOf(web).lastLoadedUrl }
        assertEquals(CalbefenApp.appSetting!!.panelAddress, shadowOf(web).lastLoadedUrl)
        // with the session's cookie, as the requests' panel tab
        assertTrue(CookieManager.getInstance().getCookie(CalbefenApp.appSetting!!.panelAddress).startsWith("ASP.NET_SessionId="))

        // the toolbar's back icon: no page history, so back to the vitrin, with the bottom navigation that it hid
        main.binding!!.imgHamburger.performClick()
        idle()
        assertEquals(R.id.vitrinFragment, main.navController!!.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.binding!!.bottomLayout.visibility)
        // the system back does the same
        link()
        assertEquals(View.GONE, main.binding!!.bottomLayout.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.vitrinFragment, main.navController!!.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.binding!!.bottomLayout.visibility)

        // left before the session's cookie comes (the server holds its answers meanwhile): the page it was for loads nothing
        val panel = CalbefenApp.appSetting!!.panelAddress
        val cookie = CookieManager.getInstance().getCookie(panel)
        val server = ReplacementServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(Backend.server)
        val left = synchronized(server) {
            link()
            (main.current() as WebViewFragment).binding.webView.also { main.onBackPressedDispatcher.onBackPressed(); idle() }
        }
        await { CookieManager.getInstance().getCookie(panel) != cookie }
        assertNull(shadowOf(left).lastLoadedUrl)
    }
}
