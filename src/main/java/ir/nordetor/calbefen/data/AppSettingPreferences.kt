/*
 * Persists one nullable string under key "setting" through the Preferences base, using the
 * application context.
 */
package ir.nordetor.calbefen.data

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.util.Preferences

class AppSettingPreferences : Preferences(CalbefenApp.applicationContext(), "setting") {
    var setting: String? by stringPref("setting")
}
