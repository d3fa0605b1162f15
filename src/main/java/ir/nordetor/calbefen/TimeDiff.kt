package ir.nordetor.calbefen

import java.util.Locale

/**
 * This "H:mm" time less [start] ("H:mm", seconds ignored), as "HH:mm" within one day.
 */
fun String.diff(start: String): String {
    fun minutes(time: String) = time.split(":").let { it[0].trim().toInt() * 60 + it[1].trim().toInt() }
    val minutes = Math.floorMod(minutes(this) - minutes(start), 24 * 60)
    return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)
}
