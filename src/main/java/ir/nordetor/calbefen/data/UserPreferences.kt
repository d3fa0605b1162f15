/*
 * Groups user values through the Preferences base: a nullable string kept under key "token", and
 * three nullable Booleans passed defaults of false, true and false.
 */
package ir.nordetor.calbefen.data

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.util.Preferences

class UserPreferences : Preferences(CalbefenApp.applicationContext(), "user") {
    var user: String? by stringPref("token")
    var introConsent: Boolean? by booleanPref("intro_consent", false)
    var introNeedShow: Boolean? by booleanPref("intro_need_show", true)
    var darkMode: Boolean? by booleanPref("dark_mode",false)
}
