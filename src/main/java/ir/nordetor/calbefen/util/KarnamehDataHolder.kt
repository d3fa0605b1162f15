/*
 * Holds one nullable Karnameh.KarnamehData in process-wide state, shared by all callers.
 */
package ir.nordetor.calbefen.util

import ir.nordetor.calbefen.data.model.Karnameh

object KarnamehDataHolder {
    /**
     * Starts as null until some caller assigns it.
     */
    var karnamehData: Karnameh.KarnamehData? = null
}
