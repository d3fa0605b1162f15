/*
 * Entry screen that applies the saved dark-mode choice and shows the login layout. It sends an
 * already logged-in user straight on to MainActivity, passing this intent's extras and clearing
 * the task. It also posts AppSettingFetched on EventBus. Five seconds after creation it resets the
 * app's redirectedLogin flag.
 */
package ir.nordetor.calbefen.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import app.taradod.hamkar.R

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.MainActivity
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.UserPreferences

import org.greenrobot.eventbus.EventBus

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        val prefs = UserPreferences()

        // Comparing with true makes a null preference count as light mode.
        val mode = if (prefs.darkMode == true) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }

        // Setting the mode before super.onCreate lets the activity start with that theme instead
        // of being recreated to apply it.
        AppCompatDelegate.setDefaultNightMode(mode)
        super.onCreate(savedInstanceState)

        // SYSTEM_UI_FLAG_LAYOUT_STABLE
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility =
            (0x00000100 or 0x00000400)
        setContentView(R.layout.activity_login)
        EventBus.getDefault().post(Events.AppSettingFetched())

        if (CalbefenApp.user != null) {
            val getBundle = intent.extras
            val intent = Intent(this, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }

            getBundle?.let { intent.putExtras(it) }
            startActivity(intent)
            finish()
        }

        Handler().postDelayed(
            { CalbefenApp.getInstance().redirectedLogin = false },
            5000
        )
    }

}
