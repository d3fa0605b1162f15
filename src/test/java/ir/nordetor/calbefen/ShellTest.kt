/*
 * Exercises the main screen in Robolectric against the replacement server: the dashboard, the
 * drawer, the avatar upload, dark mode, the new-request sheet, logout, update dialogs, toolbar and
 * back handling, bottom navigation and push notifications. Each test logs in its own number and
 * launches the main screen, then drives views directly and waits with `await` for results that
 * arrive asynchronously. Some tests change server data for updates and the default night mode, and
 * `reset()` puts both back after every test. Push tests build the messaging service, feed it a
 * message, and then launch the main screen with the intent the resulting notification carries.
 */
package ir.nordetor.calbefen

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.taradod.hamkar.R
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.firebase.messaging.RemoteMessage
import ir.nordetor.calbefen.base.firebase.MyFirebaseMessagingService
import ir.nordetor.calbefen.data.FirebasePreferences
import ir.nordetor.calbefen.data.UserPreferences
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.ui.login.LoginActivity
import ir.nordetor.calbefen.ui.requests.forms.dailymission.DailyMissionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** The main screen: dashboard, drawer, profile picture, dark mode, new-request button, logout, updates, push. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * The application context, used to reach the system `NotificationManager` that the shadow
     * records notifications on.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs after each test. Two tests raise the update versions and one switches on night mode;
     * these are restored here so the next test sees 1.2.0 and 1.0.0 and the light theme.
     */
    @After
    fun reset() {
        closeMain()
        Backend.server.setData("update", "new_version", "1.2.0")
        Backend.server.setData("update", "min_supported_version", "1.0.0")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun dashboardIsTheStartWithTheServersDateAndSettings() {
        login("09121000001")
        val activity = launchMain()
        val binding = activity.binding!!
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        assertTrue(binding.mapContainer.root.isShown)
        // On the dashboard the map container is shown, and the navigation host stays hidden until
        // another area opens.
        assertEquals(View.GONE, binding.navHostFragment.visibility)
        // The title starts as the app name, and the server's settings and date replace it later,
        // so the wait covers both.
        await { CalbefenApp.appSetting != null && binding.tvTitle.text != activity.getString(R.string.app_name) }
        assertTrue(binding.tvTitle.text.contains(PersianDate().shYear.toString()))
        // The daily report limit comes from the server's settings.
        assertEquals(500, CalbefenApp.appSetting!!.dailyReportCharLimit)
    }

    @Test
    fun drawerShowsTheUserAndItsItemsWork() {
        login("09121000002")
        val activity = launchMain()
        val drawer = activity.binding!!.drawerLayout
        // The drawer is opened with no animation, so its contents can be read without waiting for
        // the slide.
        activity.binding!!.drawer.openDrawer(GravityCompat.END, false)
        await { drawer.tvName.text.isNotEmpty() }
        assertEquals("همکار آزمایشی", drawer.tvName.text.toString())
        assertEquals("09121000002", drawer.tvMobile.text.toString())

        // Tapping the small avatar shows the large one, and tapping its layout hides it again as
        // `INVISIBLE`, not `GONE`.
        drawer.imgAvatar.performClick()
        assertEquals(View.VISIBLE, drawer.bigImgAvatar.visibility)
        drawer.bigAvatarLayout.performClick()
        assertEquals(View.INVISIBLE, drawer.bigImgAvatar.visibility)
        // Taps the menu item with this text; the reply from the server is that no update is
        // available.
        tap(drawer.rvMenu, "بروزرسانی")
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_update_available) }
        tap(drawer.rvMenu, "پشتیبانی")
        val support = await { activity.supportFragmentManager.findFragmentByTag("full_screen_dialog")?.view }
        // The support text is a `Spanned` with a single `ClickableSpan`, which makes the number
        // tappable.
        val about = support.findViewById<TextView>(R.id.support).text as Spanned
        assertEquals(" 02100000000", about.toString())
        assertEquals(1, about.getSpans(0, about.length, ClickableSpan::class.java).size)
    }

    @Test
    fun croppedPicturesBecomeTheAvatarOneAfterAnother() {
        login("09121000003")
        val activity = launchMain()
        val avatar = activity.binding!!.drawerLayout.imgAvatar
        // Two rounds of different sizes, 8 then 16. The second upload must replace the first, and
        // the bitmap width tells which one is shown.
        for (size in listOf(8, 16)) {
            activity.binding!!.drawerLayout.parentImgEditPicProfile.performClick()
            val crop = shadowOf(activity).nextStartedActivityForResult
            assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
            // A square PNG written to the same file each round. Only its bytes and width matter.
            val picture = File(activity.cacheDir, "picture.png").apply { ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", this) }
            // Builds the cropper's result by hand. The only part that matters is the file `Uri`;
            // the other arguments are placeholders.
            val result = Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                CropImage.ActivityResult(null, Uri.fromFile(picture), null, floatArrayOf(), Rect(), 0, Rect(), 1))
            // Cleared so that the wait sees this round's upload toast, not the previous round's.
            ShadowToast.reset()
            shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result)
            await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.avatar_uploaded) }
            // the server keeps the cropped picture, and the drawer shows it
            val stored = call("GET", "v3/EnteringSystem/Users/{uc}/Image")["data"].asJsonObject["url"].asString
            assertEquals(picture.readBytes().toList(), URL(stored).readBytes().toList())
            assertEquals(size, (avatar.drawable as BitmapDrawable).bitmap.width)
            Thread.sleep(1_100) // a crop takes the user longer than the cache name's second
        }
    }

    @Test
    fun imageOnTheToolbarTogglesDarkMode() {
        login("09121000004")
        val activity = launchMain()
        val toolbar = activity.binding!!.toolbar
        await { toolbar.navigationIcon }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice is also saved in the preferences, not only applied to `AppCompatDelegate`.
        assertEquals(true, UserPreferences().darkMode)
    }

    @Test
    fun newRequestButtonOffersTheFormsAndOpensOne() {
        login("09121000005")
        val activity = launchMain()
        val binding = activity.binding!!
        binding.fab.performClick()
        val dialog = await { activity.supportFragmentManager.findFragmentByTag("new")?.view }
        val list = dialog.findViewById<RecyclerView>(R.id.rv_requests)
        // The list fills after the sheet shows, so the test waits for all four rows. The titles
        // are compared as a set, so the order does not matter.
        await { list.childCount == 4 }
        assertEquals(setOf("درخواست خودرو", "مرخصی روزانه", "ماموریت روزانه", "اصلاح تردد"),
            (0 until 4).flatMap { texts(list.getChildAt(it)) }.toSet())
        tap(list, "ماموریت روزانه")
        await { activity.current() is DailyMissionFragment }
        assertEquals(activity.getString(R.string.request_daily_mission_title), binding.tvTitle.text.toString())
        // A form hides the dashboard map and the bottom bar, and shows the navigation host.
        assertEquals(View.GONE, binding.mapContainer.root.visibility)
        assertTrue(binding.navHostFragment.isShown)
        assertEquals(View.GONE, binding.bottomLayout.visibility)
        // back at the root, the bottom navigation shows again
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.bottomLayout.visibility)
        // the phone turns with the list open: the list closes, as the screen that it answered is gone
        binding.fab.performClick()
        await { activity.supportFragmentManager.findFragmentByTag("new")?.view }
        // `recreateMain` returns the new activity, and the old one's fragment manager is not used
        // after this.
        val turned = recreateMain()
        idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag("new"))
    }

    @Test
    fun logoutAsksThenEndsTheSessionOrFollowsAnyRefusedToken() {
        // The returned user is kept so that it can be put back later with a token the server has
        // already dropped.
        val user = login("09121000006")
        val activity = launchMain()
        activity.binding!!.drawer.openDrawer(GravityCompat.END, false)
        tap(activity.binding!!.drawerLayout.rvMenu, "خروج از حساب")
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(R.id.btn_continue).performClick()
        // Confirming the dialog logs out, clears the user, finishes the screen and starts login.
        await { activity.isFinishing }
        assertNull(CalbefenApp.user)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the token the server forgot: its first 401 logs out without asking
        CalbefenApp.user = user
        // Launched with the stale user; the wait ends when the server's 401 finishes the screen
        // without any confirmation.
        val again = launchMain()
        await { again.isFinishing }
        assertNull(CalbefenApp.user)
    }

    @Test
    fun forcedUpdateCannotBeRefusedAndWhatsNewIsShown() {
        login("09121000008")
        Backend.server.setData("update", "new_version", "1.3.0")
        Backend.server.setData("update", "min_supported_version", "1.3.0")
        val activity = launchMain()
        // Several dialogs may be showing at once, so the update dialog is picked out by its
        // `textUpdate` view.
        val update = await { ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.textUpdate) != null } }
        assertEquals(activity.getString(R.string.update_available_title), update.findViewById<TextView>(R.id.label).text.toString())
        // The cancel button is gone, so the forced update cannot be dismissed.
        assertEquals(View.GONE, update.findViewById<View>(R.id.btn_cancel).visibility)
        val whatsNew = await { activity.supportFragmentManager.findFragmentByTag("UpdateChangesDialogFragment")?.view }
        val versions = whatsNew.findViewById<RecyclerView>(R.id.recyclerViewUpdateChanges)
        await { versions.childCount == 2 }
        // The first row is version 1.2.0 with its list of changes.
        val latest = listOf("نسخه 1.2.0", "- ثبت گزارش روزانه\n- درخواست خودرو\n- بهبود نمایش کارکرد\n")
        assertEquals(latest, texts(versions.getChildAt(0)))
        // the phone turns: the list that the system builds again shows the same versions
        val turned = recreateMain()
        // The dialog fragment is looked up on the recreated activity, and its list is awaited
        // again because it refills.
        val again = await { turned.supportFragmentManager.findFragmentByTag("UpdateChangesDialogFragment")?.view }
            .findViewById<RecyclerView>(R.id.recyclerViewUpdateChanges)
        await { again.childCount == 2 }
        assertEquals(latest, texts(again.getChildAt(0)))
    }

    @Test
    fun aNewerVersionWithFewerPartsIsOffered() {
        login("09121000013")
        // A two-part version string; the test passes once any update dialog shows.
        Backend.server.setData("update", "new_version", "2.0")
        launchMain()
        await { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.textUpdate) != null } }
    }

    @Test
    fun pushMessageNotifiesAndItsLinkOpensFromTheMainScreen() {
        login("09121000009")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A new token is saved to `FirebasePreferences`.
        service.onNewToken("push-token")
        assertEquals("push-token", FirebasePreferences().token)
        // A link message. Its URL must come through the notification, login and main screen and
        // then open.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("type", "link").addData("extra", "https://example.com/news").build())
        // `single()` fails if the message produced no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        // Tapping the notification goes through `LoginActivity`, not straight to the main screen.
        assertEquals(LoginActivity::class.java.name, tap.component!!.className)

        val main = launchMain(tap)
        // Drains the recorded started activities until a `VIEW` intent turns up. When none is
        // left, the sequence ends, `firstOrNull` gives null and the wait goes on.
        val opened = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://example.com/news", opened.dataString)
    }

    @Test
    fun toolbarIconsAndBackFollowTheScreenRules() {
        login("09121000010")
        val activity = launchMain()
        val binding = activity.binding!!
        // Idles before and after the press, so pending navigation and drawer work settle around
        // it.
        val back = { idle(); activity.onBackPressedDispatcher.onBackPressed(); idle() }
        binding.imgHamburger.performClick()
        // the slide runs in the drawer's computeScroll, which only drawing calls
        await { binding.drawer.computeScroll(); binding.drawer.isDrawerOpen(GravityCompat.END) }
        back()
        await { binding.drawer.computeScroll(); !binding.drawer.isDrawerOpen(GravityCompat.END) }
        // the test clock starts near 0: let TIME_DELAY pass, or this first press would end the process
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        back()
        // a second press within TIME_DELAY would end the process
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast())
        // The first press records its time in `back_pressed`, which the second press within
        // `TIME_DELAY` is compared with.
        assertTrue(activity.back_pressed > 0)

        // The bell toggles: the first tap opens the inbox, and a second tap after idling returns
        // to the dashboard.
        binding.notifItems.performClick()
        assertEquals(R.id.notifItemsFragment, activity.navController!!.currentDestination!!.id)
        idle()
        binding.notifItems.performClick()
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)

        // back on the vitrin opens the dashboard; the toolbar's back icon on another area pops to it
        activity.openArea(R.id.vitrinFragment)
        back()
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        activity.openArea(R.id.karkardFragment)
        binding.imgHamburger.performClick()
        idle()
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        assertTrue(binding.mapContainer.root.isShown)
    }

    @Test
    fun bottomNavigationOpensEachAreaWithItsTitleAndFollowsBack() {
        login("09121000011")
        val activity = launchMain()
        val binding = activity.binding!!
        val bar = binding.bottomNavigationView
        // Pairs each area with the title string the toolbar must show while it is open.
        for ((area, title) in listOf(R.id.vitrinFragment to R.string.nav_vitrin, R.id.requestFragment to R.string.nav_requests,
            R.id.karkardFragment to R.string.nav_karkard, R.id.karnamehFragment to R.string.nav_karnameh)) {
            activity.openArea(area)
            assertEquals(area, activity.navController!!.currentDestination!!.id)
            assertEquals(activity.getString(title), binding.tvTitle.text.toString())
            assertTrue(binding.navHostFragment.isShown)
            // karkard puts its hint on the toolbar while it shows
            assertEquals(area == R.id.karkardFragment, binding.llHint.root.isShown)
        }
        // back from an area is the dashboard, and the bar's selection follows
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        assertEquals(R.id.dashboardFragment, bar.selectedItemId)
        assertTrue(binding.mapContainer.root.isShown)
    }

    @Test
    fun reportPushOpensTheInboxOnItsReportsTab() {
        login("09121000012")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A message with only a report field, with no type and no link.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("report", "1").build())
        // `last()` is used because earlier notifications may still be recorded.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        val main = launchMain(tap)
        // The inbox opens from the notification's intent; idling lets it pick its tab before the
        // views are read.
        await { main.navController!!.currentDestination!!.id == R.id.notifItemsFragment }
        idle()
        val inbox = main.findViewById<View>(R.id.notif_items_layout)
        // The reports list is shown and the general list is gone, so the inbox opened on its
        // reports tab.
        assertTrue(inbox.findViewById<View>(R.id.inbox_notif_report_items_recycler).isShown)
        assertEquals(View.GONE, inbox.findViewById<View>(R.id.inbox_notif_items_recycler).visibility)
    }
}
