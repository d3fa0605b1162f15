/*
 * Logs out by clearing CalbefenApp.user and starting LoginActivity in a new, cleared task, so
 * there is nothing to go back to, then finishes MainActivity; the bundle it passes is empty.
 */
package ir.nordetor.calbefen

import android.content.Intent
import android.os.Bundle
import ir.nordetor.calbefen.ui.login.LoginActivity

class LogoutRunnable(private val activity: MainActivity): Runnable {
    override fun run() {
        CalbefenApp.user = null
        val bundle = Bundle()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        activity.finish()
    }
}
