/*
 * Stores a single non-null report string under key EXITING_REPORT, using a Context passed in by
 * the caller instead of the application-wide one.
 */
package ir.nordetor.calbefen.data

import android.content.Context
import ir.nordetor.calbefen.util.Preferences

/**
 * Preferences-backed storage for the exiting report text.
 */
class ReportStorage(context: Context) : Preferences(context,"report") {

    companion object {
        private const val KEY_REPORT = "EXITING_REPORT"
    }

    var reportText: String by stringPref(KEY_REPORT,"")
}
