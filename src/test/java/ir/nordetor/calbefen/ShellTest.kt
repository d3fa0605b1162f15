package ir.nordetor.calbefen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.taradod.hamkar.R
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.squareup.picasso.PicassoProvider
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.login.LoginActivity
import ir.nordetor.calbefen.ui.login.LoginService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Logs in through the server as LoginCodeFragment does: asks for a code, confirms it, stores the user. */
fun login(mobile: String): User {
    Backend.server
    val service = LoginService()
    val ignore = object : ApiListener<Any?> {
        override fun onResponse(response: Any?) {}
        override fun onFailure(throwable: Throwable) {}
    }
    service.enqueue(service.service.loginJustForHamkar(mobile, false), ignore)
    Backend.await { Backend.server.codeFor(mobile) != null }
    service.enqueue(service.service.confirm(mobile, Backend.server.codeFor(mobile)), object : ApiListener<GenericResponse<User>> {
        override fun onResponse(response: GenericResponse<User>) = CalbefenApp.setUser(response.data)
        override fun onFailure(throwable: Throwable) = throw throwable
    })
    Backend.await { CalbefenApp.user?.mobile == mobile }
    return CalbefenApp.user!!
}

private val launched = mutableListOf<ActivityController<MainActivity>>()

/** Ends the test's main screens: they would hear the next test's events on the app-wide bus. */
fun closeMain() = launched.apply { forEach { it.close() } }.clear()

/** Starts the app as its launcher does; LoginActivity forwards the stored user to MainActivity. */
fun launchMain(): MainActivity {
    // Android starts the manifest's providers with the app; Robolectric on demand
    Robolectric.setupContentProvider(TedPermissionProvider::class.java)
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val next = shadowOf(login).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next).also { launched += it }.setup().get()
}

/** Idles the main looper, 100 ms of its clock at a time, until [get] gives something other than null or false. */
fun <T> await(get: () -> T): T {
    var value = get()
    Backend.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        value = get()
        value != null && value != false
    }
    return value
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun mainScreenShowsTheDashboard() {
        login("09121000001")
        val activity = launchMain()
        val binding = activity.binding!!
        assertEquals(R.id.dashboardFragment, activity.navController!!.currentDestination!!.id)
        assertTrue(binding.mapContainer.root.isShown)
        assertEquals(View.GONE, binding.navHostFragment.visibility)
        Backend.await { binding.drawerLayout.tvName.text.isNotEmpty() }
        println(texts(activity.window.decorView))
    }
}
