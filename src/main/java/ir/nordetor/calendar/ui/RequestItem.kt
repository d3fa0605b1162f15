/*
 * Holds one request entry: its callback id, text, icon and whether it can be tapped.
 */
package ir.nordetor.calendar.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RequestItem(
    val id: Int,
    @StringRes val textRes: Int,
    @DrawableRes val drawableRes: Int,
    val enabled: Boolean
)
