/*
 * Receives a chosen start date and end date through separate calls.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import saman.zamani.persiandate.PersianDate

interface DoubleDateSelected {
    fun onStartDateSelected(date: PersianDate)
    fun onEndDateSelected(date: PersianDate)
}
