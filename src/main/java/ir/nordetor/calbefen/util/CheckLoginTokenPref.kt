/*
 * Exposes one string property, checkLoginToken, stored through Preferences under key
 * CHECK_LOGIN_TOKEN and defaulting to an empty string.
 */
package ir.nordetor.calbefen.util

import android.content.Context

class CheckLoginTokenPref(context: Context) :
    Preferences(context, "CHECKLOGINTOKEN") {
    var checkLoginToken: String by stringPref("CHECK_LOGIN_TOKEN","")
}
