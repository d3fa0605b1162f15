package ir.nordetor.calendar.ui.overview

import ir.nordetor.calendar.model.RequestItem

/**
 * Receives the requests of one day.
 */
typealias RequestItemsCallback = (List<RequestItem>) -> Unit
