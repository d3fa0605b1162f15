package ir.nordetor.calbefen.ui.karkard

import ir.nordetor.calendar.IFormRequest

/**
 * What a calendar reports to the screen that shows it: the form requests a day or bar leads to.
 */
typealias LoadCalendarCallback = IFormRequest
