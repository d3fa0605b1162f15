/*
 * Acts on the extras of the activity's launching intent as a push delivers them: it may open the
 * inbox, then opens a web link or jumps to one in-app screen.
 */
package ir.nordetor.calbefen

import android.content.Intent
import android.net.Uri
import app.taradod.hamkar.R
import ir.nordetor.calbefen.util.ShowReportDataHolder

class DeepLinkRunnable(private val activity: MainActivity): Runnable {
    override fun run() {
        activity.intent.extras?.let {
            // a push's "dest": the inbox, on its reports tab for a report; "general" stays
            val dest = it.getString("dest")
            // The guard is needed because the inbox click listener toggles: called while the inbox
            // is already showing, it would pop back out of it.
            if ((dest == "notif" || dest == "report") && activity.navController?.currentDestination?.id != R.id.notifItemsFragment) {
                NotifItemsClickListener(activity).onClick(null)
                // Set after onClick, which resets the flag to false, so a report push leaves it
                // true.
                ShowReportDataHolder.isFromNotif = dest == "report"
            }
            val type = it.getString("type")
            val extra = it.getString("extra")
            if (type == "link")
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(extra),
                    )
                )
            else if (type == "in-app" && extra != null) {
                // Any other in-app value is ignored.
                when(extra) {
                    "requests" -> activity.navigate(R.string.nav_requests ,R.id.action_global_requestFragment)
                    "karnameh" -> activity.navigate(R.string.nav_karnameh, R.id.action_global_karnamehFragment)
                    "karkard" -> activity.navigate(R.string.nav_karkard, R.id.action_global_karkardFragment)
                }
            }
        }
    }
}
