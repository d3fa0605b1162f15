package ir.nordetor.calbefen.ui.requests

import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.Type

/**
 * The request list's filter. The defaults (ALL, All) send empty type and status ids, so the
 * server returns every request in the date range.
 */
data class Filter(val type: Type = Type.ALL, val status: Status = Status.All)
