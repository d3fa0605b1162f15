/*
 * Holds a date as three strings; Serializable lets it pass as one object.
 */
package ir.nordetor.calbefen.data.model

import java.io.Serializable

data class MiladiDate(
    val year:String,
    val month:String,
    val day:String
):Serializable
