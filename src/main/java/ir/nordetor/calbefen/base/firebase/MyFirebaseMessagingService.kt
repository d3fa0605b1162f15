/*
 * Turns incoming Firebase messages into notifications that open LoginActivity, and reports
 * refreshed tokens to the server. onMessageReceived sends every message that has data or a
 * notification payload to showNotification. That method vibrates, picks a "dest" extra from the
 * body text and data map, copies the "type" and "extra" entries, and posts under a random id.
 * onNewToken always stores the token and submits it only when a user code is known.
 */
package ir.nordetor.calbefen.base.firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.taradod.hamkar.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.FirebasePreferences
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.ui.login.LoginActivity
import ir.nordetor.calbefen.util.vibrate
import kotlin.random.Random
import kotlin.random.nextInt

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
@Keep
class MyFirebaseMessagingService : FirebaseMessagingService() {

    @SuppressLint("ResourceAsColor")
    private fun showNotification(remoteMessage: RemoteMessage, map: Map<String, String>) {
        vibrate(this@MyFirebaseMessagingService)
        val intent = Intent(this, LoginActivity::class.java)
        // Calling toString on a missing body gives the text "null", so bodyString is never null or
        // empty.
        val bodyString = remoteMessage.notification?.body.toString()
        val pattern = """\d+""".toRegex()

        // Matches one ASCII punctuation character or any Unicode "other symbol" character.
        val punctualRegex = "[!-/:-@\\[-`{-~\\p{So}]".toRegex()

        // Text after the first punctuation mark that follows the second number, or null with fewer than two numbers
        fun String.getAllAfterTwoNumber(): String? {
            val matchResult = pattern.findAll(bodyString).toList()
            if (matchResult.size < 2) return null

            // Example: for "Order 12 of 34: done" the second number ends at index 13, so this
            // yields ": done", and the punctuation step below returns " done".
            val getAllAfterSecondNumber = this.substring(matchResult[1].range.last + 1)

            val punctualMatch = punctualRegex.find(getAllAfterSecondNumber)
            return if (punctualMatch != null) {
                getAllAfterSecondNumber.substring(punctualMatch.range.last + 1)
            } else {
                ""
            }
        }
        // Fewer than two numbers gives null, which is not "", so only the data check decides.
        // Later putExtra calls replace "dest", so "general" beats "notif", which beats "report".
        if (
            (bodyString.getAllAfterTwoNumber() != "" && remoteMessage.data.values.contains("report"))
            || remoteMessage.data.keys.contains("report")
        ) {
            intent.putExtra("dest", "report")
        }
        if (remoteMessage.data.values.contains("notif")) intent.putExtra("dest", "notif")
        if (remoteMessage.notification?.body.toString() != "" && remoteMessage.data.values.contains(
                "general"
            )
        ) intent.putExtra("dest", "general")

        val type = map[MESSAGE_TYPE]
        val extra = map[MESSAGE_EXTRA]

        // These are copied only when both keys are present.
        if (type != null && extra != null) {
            val bundle = Bundle(0)
            bundle.putString(MESSAGE_TYPE, type)
            bundle.putString(MESSAGE_EXTRA, extra)
            intent.putExtras(bundle)
        }

        // Request code 1 with FLAG_UPDATE_CURRENT replaces the extras of any existing
        // PendingIntent that has this code.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(remoteMessage.notification?.title.toString())
            .setSmallIcon(R.drawable.notif_icon)
            .setContentText(remoteMessage.notification?.body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(0)
            .setColor(ContextCompat.getColor(this, R.color.white))
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    "Calbefen",
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationManager.createNotificationChannel(channel)
        }
        // A random id keeps notifications separate, but two can draw the same id and the later
        // replaces the earlier.
        notificationManager.notify(Random.nextInt(1..100000), notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (remoteMessage.data.isNotEmpty()) showNotification(remoteMessage, remoteMessage.data)
        else {
            // This runs only when data is empty, so messages with neither data nor a notification
            // payload are dropped.
            remoteMessage.notification?.let { showNotification(remoteMessage, remoteMessage.data) }
        }
    }

    override fun onNewToken(token: String) {
        FirebasePreferences().token = token
        // The callbacks are empty, so a failed submission is neither reported nor retried.
        CalbefenApp.user?.userCode?.let {
            DashboardService().submitUserFirebaseClientKey(
                token,
                object : ApiListener<Any?> {
                    override fun onResponse(response: Any?) {
                    }

                    override fun onFailure(failure: Throwable) {
                    }

                })
        }
    }

    companion object {
        /**
         * These are used both as keys in the message data and as extras on the intent.
         */
        private const val MESSAGE_TYPE = "type"
        private const val MESSAGE_EXTRA = "extra"
    }
}
