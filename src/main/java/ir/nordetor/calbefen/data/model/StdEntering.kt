/*
 * Holds an enter and exit time string and derives their difference.
 */
package ir.nordetor.calbefen.data.model

import ir.nordetor.calbefen.util.TimeUtil

data class StdEntering(
    var enter: String? = "", var exit: String? = ""
) {
    fun diff(): String {
        val exit = exit
        // A null or "00:00" exit gives "00:00"; a null enter goes to TimeUtil.calc as an empty
        // string.
        return if (exit != null && exit != "00:00") {
            TimeUtil.calc("-", exit, enter ?: "")
        } else {
            "00:00"
        }
    }
}
