package ir.nordetor.calbefen

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.taradod.hamkar.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.squareup.picasso.PicassoProvider
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.login.LoginActivity
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.ui.requests.forms.widgets.ImageSpinner
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import saman.zamani.persiandate.PersianDate
import server.ReplacementServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The replacement server for the tests, and the keys setting that points the app at it. */
object Backend {
    val server: ReplacementServer by lazy {
        ReplacementServer.start(0).also { System.setProperty("keys.getBaseUrl.production", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds: network replies arrive on other threads. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

// ---------------------------------------------------------------- the app's start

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
fun launchMain(launch: Intent? = null): MainActivity {
    // Android starts the manifest's providers with the app; Robolectric on demand
    Robolectric.setupContentProvider(TedPermissionProvider::class.java)
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val login = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
    val next = shadowOf(login).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next).also { launched += it }.setup().get()
}

/** Turns the phone with the main screen open: the system saves its state and builds it again. */
fun recreateMain(): MainActivity = launched.last().recreate().get()

/** Taps the bottom navigation's item for [area] (a destination id) and returns the screen it shows. */
fun MainActivity.openArea(area: Int): Fragment {
    binding!!.bottomNavigationView.findViewById<View>(area).performClick()
    return current()
}

/** The screen the main nav host shows now. */
fun MainActivity.current(): Fragment {
    idle()
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
}

// ---------------------------------------------------------------- the screen

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper, 100 ms of its clock at a time, until [get] gives something other than null or false. */
fun <T : Any> await(get: () -> T?): T {
    var value: T? = null
    Backend.await {
        value = get()
        (value != null && value != false).also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
    return value!!
}

fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

fun textViews(view: View): List<TextView> = views(view).filterIsInstance<TextView>()

/** The texts a user sees under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the text as a finger would: the nearest view around it that listens to clicks gets the click. */
fun tap(root: View, text: String) {
    val label = await { textViews(root).firstOrNull { it.text.toString() == text } }
    generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** Lays [root] out on a phone's screen, so lists bind their rows. */
fun layout(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    idle()
}

// ---------------------------------------------------------------- pickers and lists

/** Taps [field] and, in the date picker it opens, the days [days] from today, then confirms. */
fun FragmentActivity.pickDays(field: View, vararg days: Int) = pickDate(field, *days.map { PersianDate().addDay(it) }.toTypedArray())

/** Picks [item] in the list dialog that a field opens with the server's list. */
fun pick(item: String) {
    lateinit var list: ListView
    Backend.await {
        val dialog = ShadowDialog.getLatestDialog()
        dialog?.isShowing == true && dialog.findViewById<ListView>(R.id.list)?.also { list = it } != null
    }
    list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == item }, 0)
    idle()
}

/** Opens the spinner's list and taps [item]. */
fun choose(spinner: ImageSpinner, item: String) {
    spinner.binding!!.leftContent.performClick()
    layout(spinner.rootView)
    views(spinner.binding!!.bottomContent).first { it is TextView && it.text.trim() == item }.performClick()
    idle()
}

// ---------------------------------------------------------------- the server's records

/** One call to the server as the logged-in user; "{uc}" in [path] is the user's code. */
fun call(method: String, path: String, vararg form: Pair<String, String>): JsonObject {
    val user = CalbefenApp.user
    val request = Request.Builder().url(Backend.server.baseUrl() + path.replace("{uc}", user?.userCode ?: ""))
        .method(method, if (method == "GET") null else FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
    user?.let { request.header("Authorization", "Bearer ${it.accessToken}") }
    return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

fun requests() = call("GET", "v2/EnteringSystem/Users/{uc}/UserRequest")["data"].asJsonObject["records"].asJsonArray

fun detail(id: String) = call("GET", "v2/EnteringSystem/Users/{uc}/RequestDetail?request_id=$id")["data"].asJsonObject

/** The newest request the user sent, once the server has it. */
fun stored(): JsonObject {
    Backend.await { requests().size() > 0 }
    return detail(requests()[0].asJsonObject["id"].asString)
}

/** Sets the server's clock to [hour]:[minute] of [day]; [resetClock] gives it back the real time. */
fun clock(day: LocalDate, hour: Int, minute: Int) =
    Backend.server.setClock(Clock.fixed(day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()))

fun resetClock() = Backend.server.setClock(Clock.systemDefaultZone())

/** Runs [block] with the app pointed at a closed loopback port, as when the server can't be reached. */
fun <T> unreachable(block: () -> T): T {
    val closed = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
    val base = System.getProperty("keys.getBaseUrl.production")
    System.setProperty("keys.getBaseUrl.production", "http://${InetAddress.getLoopbackAddress().hostAddress}:$closed/")
    try {
        return block()
    } finally {
        System.setProperty("keys.getBaseUrl.production", base)
    }
}

/** Taps [field] and, in the Persian date picker it opens, steps with the picker's arrows to each of [days]' months, taps the day and confirms. */
fun FragmentActivity.pickDate(field: View, vararg days: PersianDate) {
    field.performClick()
    idle()
    val dialog = (supportFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
    fun tap(text: String) = textViews(dialog.window!!.decorView).first { it.text.toString() == text }.performClick()
    val months = "فروردین اردیبهشت خرداد تیر مرداد شهریور مهر آبان آذر دی بهمن اسفند".split(" ")
    for (day in days) {
        val (month, year) = textViews(dialog.window!!.decorView).map { it.text.split(" ") }.first { it.size == 2 && it[0] in months }
        val steps = day.shYear * 12 + day.shMonth - year.fold(0) { n, c -> n * 10 + (c - '۰') } * 12 - months.indexOf(month) - 1
        repeat(Math.abs(steps)) { tap(if (steps > 0) "‹" else "›") }
        tap("${day.shDay}".map { '۰' + (it - '0') }.joinToString(""))
    }
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}
