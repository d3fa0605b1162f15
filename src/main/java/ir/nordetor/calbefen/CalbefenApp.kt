/*
 * Application class that keeps a static handle to itself, opens the database lazily and builds two
 * repositories over its DAOs, and starts Sentry error reporting in onCreate. The companion saves
 * and loads the user and the app settings as JSON strings inside preference wrappers, and hands
 * several string lookups to the native "keys" library. The handle is assigned while the app object
 * is being constructed, so getInstance and applicationContext work only after that has happened.
 */
package ir.nordetor.calbefen

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.gson.Gson
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import ir.nordetor.calbefen.data.AppSettingPreferences
import ir.nordetor.calbefen.data.UserPreferences
import ir.nordetor.calbefen.data.local.AppDatabase
import ir.nordetor.calbefen.data.local.repository.EnteringRepository
import ir.nordetor.calbefen.data.local.repository.RequestRepository
import ir.nordetor.calbefen.data.model.AppSetting
import ir.nordetor.calbefen.data.model.User

class CalbefenApp : MultiDexApplication() {
    /**
     * The database is opened the first time either repository is read, not at startup.
     */
    private val database by lazy { AppDatabase.getDatabase(this) }
    val enteringReadable by lazy { EnteringRepository(database.enteringDao()) }
    val requestReadable by lazy { RequestRepository(database.requestDao()) }
    var redirectedLogin = false
    companion object {
        init {
            // This runs when the companion is initialized, which happens before any of its
            // external functions can be called.
            System.loadLibrary("keys")
        }

        /**
         * This renames the generated getter for the JVM so it does not collide with the explicit
         * getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: CalbefenApp
         var themeLoaded = false

        fun getInstance(): CalbefenApp {
           return instance
        }
        fun applicationContext(): Context = getInstance().applicationContext


        fun getAppSetting(): AppSetting {
            // Each call makes a new Gson and preference wrapper and parses the stored string
            // again, so later edits to the returned object are not saved.
            return Gson().fromJson(AppSettingPreferences().setting, AppSetting::class.java)
        }

        fun getUser(): User {
            return Gson().fromJson(UserPreferences().user, User::class.java)
        }

        fun setUser(user: User) {
            UserPreferences().user = Gson().toJson(user)
        }

        /** The stored user, or null when nobody is logged in; assigning null forgets it. */
        var user: User?
            @JvmName("storedUser") get() = Gson().fromJson(UserPreferences().user, User::class.java)
            /**
             * A null value skips toJson, so the preference itself is set to null.
             */
            @JvmName("storeUser") set(value) { UserPreferences().user = value?.let { Gson().toJson(it) } }

        /** The stored app settings, or null before they are fetched. */
        val appSetting: AppSetting?
            @JvmName("storedAppSetting") get() = Gson().fromJson(AppSettingPreferences().setting, AppSetting::class.java)

        // Values provided by the native "keys" library
        external fun getBaseUrl(key: String): String
        external fun getClientName(key: String): String
        external fun getClientId(key: String): String
        external fun getClientSecret(key: String): String
        external fun getScope(key: String): String
    }

    init {
        // This runs during construction, before attachBaseContext and onCreate.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // If Sentry fails to start, the error is printed and startup continues without reporting.
        try {
            SentryAndroid.init(this, AndroidLogger()) { options: SentryAndroidOptions ->
                options.dsn =
                    "https://YOUR_SENTRY_KEY@sentry.example/5"
                options.isDebug = false
                options.environment = "production"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The secondary dex files are installed here, before onCreate and before any other app
        // code runs.
        MultiDex.install(this)
    }

}
