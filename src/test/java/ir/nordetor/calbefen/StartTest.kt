/*
 * Resolves the launcher activity through the package manager instead of naming it, so the test
 * follows whatever the manifest declares, and builds it under Robolectric with native graphics so
 * that drawing the decor view produces real pixels instead of a blank bitmap.
 */
package ir.nordetor.calbefen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.taradod.hamkar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its manifest says (application, then the launcher activity) and sees the
 * mobile-number screen. Also the README's start command: it prints the screen's texts and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherShowsTheMobileNumberStep() {
        // The value is discarded; reading it only makes Backend.server initialise before the
        // activity is built.
        Backend.server
        val app = ApplicationProvider.getApplicationContext<CalbefenApp>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives create, start, resume and visible, so the views are measured and laid out
        // before they are queried and drawn.
        val activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java),
            Intent(launch)
        ).setup().get()

        val mobile = activity.findViewById<View>(R.id.et_mobile)
        assertTrue(mobile.isShown)
        assertEquals(CalbefenApp.instance, activity.application)

        val root = activity.window.decorView
        println("Visible texts:")
        textViews(root).filter { it.isShown }.map { it.text.ifEmpty { it.hint ?: "" } }.filter { it.isNotBlank() }.forEach { println("  $it") }
        // Width and height come from that layout pass; a zero size would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails if the
        // target folder does not exist.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
