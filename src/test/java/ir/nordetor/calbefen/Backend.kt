package ir.nordetor.calbefen

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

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
