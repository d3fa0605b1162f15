/*
 * Builds the Retrofit client for TimeCorrectionRoutes through ServiceBuilder and adds a helper
 * that flattens enter and exit times into one comma-separated string.
 */
package ir.nordetor.calbefen.ui.requests.forms.timecorrection

import ir.nordetor.calbefen.data.model.StdEntering
import ir.nordetor.calbefen.data.remote.ServiceBuilder

class TimeCorrectionService : ServiceBuilder<TimeCorrectionRoutes>(TimeCorrectionRoutes::class.java) {
    companion object {

        @JvmStatic
        fun convertEnteringToString(list: ArrayList<StdEntering>): String {
            val res = ArrayList<String>()
            for (s in list) {
                val enter = s.enter
                if (enter == null || enter.isEmpty()) {
                    res.add("null")
                } else {
                    res.add(enter)
                }
                val exit = s.exit
                if (exit == null || exit.isEmpty()) {
                    res.add("null")
                } else {
                    res.add(exit)
                }
            }
            // Pad the list with "null" entries up to twelve values
            for (i in 0..11 - res.size) {
                res.add("null")
            }
            return res.joinToString(",")
        }
    }
}
