/*
 * Persists the nullable Firebase token under key "firebase_token" through the Preferences base and
 * the application context.
 */
package ir.nordetor.calbefen.data

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.util.Preferences

class FirebasePreferences : Preferences(CalbefenApp.applicationContext(), "firebase") {
    var token: String? by stringPref("firebase_token")
}
