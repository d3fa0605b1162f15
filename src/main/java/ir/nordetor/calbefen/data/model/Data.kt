/*
 * A plain record of six strings with no SerializedName annotations on its fields.
 */
package ir.nordetor.calbefen.data.model

data class Data(
    val date: String,
    val managerID: String,
    val reportId: String,
    val text: String,
    val time: String,
    val userCode: String
)
