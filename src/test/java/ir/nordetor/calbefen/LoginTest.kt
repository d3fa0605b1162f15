/*
 * Drives the login screen in Robolectric: it asks for a code by mobile number, enters the four
 * digits the replacement server issued, and checks the server's refusals and the forwarding of a
 * stored user. Each test gets a fresh `LoginActivity` from `start()`. Navigation state is read
 * through `nav`, which looks up the current host every time, and asynchronous steps are awaited
 * through `Backend.await`. The code itself comes from `Backend.server.codeFor`, so the tests never
 * depend on a fixed code.
 */
package ir.nordetor.calbefen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.taradod.hamkar.R
import ir.nordetor.calbefen.ui.login.LoginActivity
import ir.nordetor.calbefen.util.CheckLoginTokenPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Login: ask for a code, confirm it, the server's refusals, and the forward of a stored user. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Holds the controller as well as the activity, so that a test can recreate the activity and
     * swap `activity` for the new instance.
     */
    private lateinit var screen: ActivityController<LoginActivity>
    private lateinit var activity: LoginActivity

    @Before
    fun start() {
        // Read before the activity is built, so that any setup this property triggers comes before
        // the login screen's first request.
        Backend.server
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        activity = screen.get()
    }

    /**
     * Written as a getter so that after `activity` is replaced the controller is looked up on the
     * new instance.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun askForCode(mobile: String) {
        activity.findViewById<EditText>(R.id.et_mobile).setText(mobile)
        activity.findViewById<View>(R.id.btn_continue).performClick()
    }

    /**
     * Puts one character in each of the four code fields, for example "0427" as 0, 4, 2 and 7,
     * then continues. The code needs at least four characters.
     */
    private fun enterCode(code: String) {
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4)
            .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        activity.findViewById<View>(R.id.btn_continue).performClick()
    }

    @Test
    fun codeFromTheServerLogsInAndOpensTheMainScreen() {
        askForCode("09120000001")
        // The code step opens only after the server replies, so the test waits for the navigation
        // before reading its argument.
        Backend.await { nav.currentDestination?.id == R.id.loginCodeFragment }
        assertEquals("09120000001", nav.currentBackStackEntry?.arguments?.getString("mobile"))

        enterCode(Backend.server.codeFor("09120000001"))
        Backend.await { CalbefenApp.user != null }
        assertEquals("09120000001", CalbefenApp.user!!.mobile)
        // Login ends by starting `MainActivity`, which the shadow records as the next started
        // activity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        askForCode("09120000002")
        Backend.await { nav.currentDestination?.id == R.id.loginCodeFragment }
        // A valid code that is always different: 0427 becomes 0428, and 9999 wraps to 0000 through
        // the modulo and the zero padding.
        val wrong = ((Backend.server.codeFor("09120000002").toInt() + 1) % 10000).toString().padStart(4, '0')
        enterCode(wrong)
        val error = activity.findViewById<TextView>(R.id.tv_error)
        Backend.await { error.isShown }
        assertEquals("کد تایید اشتباه است", error.text.toString())
        assertNull(CalbefenApp.user)
    }

    @Test
    fun invalidNumberShowsTheFieldErrorAndSendsNothing() {
        askForCode("0912345")
        // Lets posted work run, so a request would have been made by now. `codeFor` returning null
        // shows the server issued nothing for this number.
        idle()
        assertEquals(activity.getString(R.string.login_mobile_error), activity.findViewById<EditText>(R.id.et_mobile).error)
        assertNull(Backend.server.codeFor("0912345"))
        assertEquals(R.id.loginMobileFragment, nav.currentDestination?.id)
    }

    @Test
    fun numberTheServerRefusesOpensTheNewUserDialog() {
        // the title of the dialog that the mobile step shows, once it shows
        fun title() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? DialogFragment)
            ?.view?.findViewById<TextView>(R.id.label)?.text?.toString()
        // A number that contains letters, which reaches the server and is refused there, not by
        // the field check.
        askForCode("09123abc789")
        assertEquals("کاربر جدید", await { title() })
        // the phone turns: the dialog that the system builds again says the same
        activity = screen.recreate().get()
        assertEquals("کاربر جدید", await { title() })
    }

    @Test
    fun storedUserIsForwardedToTheMainScreenWithTheLaunchExtras() {
        // Stores a logged-in user, so a second `LoginActivity` skips the login steps.
        login("09120000003")
        val launch = Intent(activity, LoginActivity::class.java).putExtra("dest", "karnameh")
        val again = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        val next = shadowOf(again).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The launch intent's extras are carried over to the main screen's intent.
        assertEquals("karnameh", next.getStringExtra("dest"))
        assertTrue(again.isFinishing)
    }

    @Test
    fun mainScreenStoresTheCheckLoginToken() {
        login("09120000004")
        val main = launchMain()
        // An empty token is turned into null so that the wait keeps going until one is stored.
        val token = await { CheckLoginTokenPref(main).checkLoginToken.ifEmpty { null } }
        // Closed before the check, so the screen is closed whether or not the match below passes.
        closeMain()
        // the token itself from the server's bare reply, as the web services send it
        assertTrue(token, token.matches(Regex("[A-Za-z0-9_-]{32}")))
    }
}
