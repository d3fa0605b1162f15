/*
 * On each broadcast, works out a Persian-calendar window. It starts on the configured month start
 * day (21 with no settings) and ends yesterday, or today when yesterday was the start day. The end
 * is stored in toDate and the start is logged.
 */
package ir.nordetor.calbefen.ui.karnameh

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.util.format

import saman.zamani.persiandate.PersianDate

class MonthlyTaskReceiver : BroadcastReceiver() {

    var toDate = PersianDate()

    override fun onReceive(context: Context, intent: Intent) {
        val appSettings = CalbefenApp.getAppSetting()
        val exportDay = appSettings?.monthStartDay ?: 21
        val today = PersianDate()
        var gotDay = PersianDate()
        gotDay.addDay(-gotDay.monthLength)
        var earlier = PersianDate()
        earlier.addDay(-1)
        if (earlier.shDay == exportDay) {
            earlier = PersianDate()
        }
        // Example with exportDay 21: on the 25th gotDay becomes today, giving the 21st of this
        // month. On the 10th it stays about a month back, giving the previous month's 21st.
        if (today.shDay > exportDay) {
            gotDay = PersianDate()
        }


        gotDay.shDay =exportDay
        toDate = earlier
        val from = gotDay.toDate().format("yyyy-MM-dd").toString()
        val to = toDate.toDate().format("yyyy-MM-dd").toString()

        Log.i("TAG", "20day: $from")
    }
}
