/*
 * Lists request states by code and maps a raw state id to one, checking the app settings mapping
 * before the fixed codes.
 */
package ir.nordetor.calbefen.data.model

import ir.nordetor.calbefen.CalbefenApp

enum class Status(val value: String) {

    All("0"),
    PENDING("1"),
    CORRECTION("2"),
    COMPLETED("3"),
    REJECTED("4"),
    CANCELED("5");

    companion object {

        /**
         * Without appSetting, requestStatus or an entry for status, the fixed codes apply, so "3"
         * gives COMPLETED and "9" gives PENDING.
         */
        fun getRealStatusFromAppSettings(status: String) =
            CalbefenApp.appSetting?.requestStatus?.get(status)?.let {
                // A settings entry wins, and its name must match exactly in upper case, or else
                // the result is PENDING even when the id is itself a known code.
                return@let when (it) {
                    "ALL" -> Status.All
                    "PENDING" -> Status.PENDING
                    "CORRECTION" -> Status.CORRECTION
                    "COMPLETED" -> Status.COMPLETED
                    "REJECTED" -> Status.REJECTED
                    "CANCELED" -> Status.CANCELED
                    else -> Status.PENDING
                }
            } ?: when (status) {
                "0" -> Status.All
                "1" -> Status.PENDING
                "2" -> Status.CORRECTION
                "3" -> Status.COMPLETED
                "4" -> Status.REJECTED
                "5" -> Status.CANCELED
                else -> Status.PENDING
            }
    }

}
