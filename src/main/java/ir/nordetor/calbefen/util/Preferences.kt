/*
 * Subclasses declare properties with "by stringPref(...)" or "by booleanPref(...)". Every read
 * goes straight to the SharedPreferences file, so nothing is cached. Every write goes through one
 * editor, where null removes the key.
 */
package ir.nordetor.calbefen.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the app's preference holders: one SharedPreferences file per name, with property
 * delegates for its keys.
 */
open class Preferences(context: Context, name: String) {
    protected val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    protected fun stringPref(key: String): ReadWriteProperty<Any, String?> = pref(key,
        { getString(key, null) }, { putString(key, it) })

    protected fun stringPref(key: String, default: String): ReadWriteProperty<Any, String> = pref(key,
        { getString(key, default) ?: default }, { putString(key, it) })

    protected fun booleanPref(key: String, default: Boolean? = null): ReadWriteProperty<Any, Boolean?> = pref(key,
        { if (contains(key)) getBoolean(key, false) else default }, { putBoolean(key, it) })

    private fun <T> pref(
        key: String,
        read: SharedPreferences.() -> T,
        write: SharedPreferences.Editor.(T & Any) -> Unit
    ) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs.read()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // apply() writes to disk asynchronously, but the in-memory value is visible to the
            // next read at once.
            prefs.edit().apply { if (value == null) remove(key) else write(value) }.apply()
        }
    }
}
