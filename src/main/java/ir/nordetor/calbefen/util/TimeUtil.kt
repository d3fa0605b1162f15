/*
 * Adds or subtracts an HH:mm duration to or from an HH:mm clock time and returns HH:mm, wrapping
 * around midnight.
 */
package ir.nordetor.calbefen.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeUtil {
    fun calc(operator:String, koli: String, aCostNum: String):String{
        val koliOZone = if (koli.length != 5) "00:00" else koli
        val aCostNumZone = if (aCostNum.length != 5) "00:00" else aCostNum

        val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
        val koliC = Calendar.getInstance()
        koliC.time = dateFormat.parse(koliOZone)
        val (operandHourStr, operandMinuteStr) = aCostNumZone.split(":")
        val operandHour = operandHourStr.toInt()
        val operandMinute = operandMinuteStr.toInt()

        // Any operator other than "+" subtracts. Example: "+", "23:30", "01:45" gives 00:30 after
        // the hour, then 01:15; "-", "01:00", "02:30" gives 23:00, then 22:30.
        if (operator == "+"){
            //sum
            koliC.add(Calendar.HOUR, operandHour)
            koliC.add(Calendar.MINUTE, operandMinute)
        }else{
            //sub
            koliC.add(Calendar.HOUR, -operandHour)
            koliC.add(Calendar.MINUTE, -operandMinute)
        }

        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(koliC.time)
    }
}
