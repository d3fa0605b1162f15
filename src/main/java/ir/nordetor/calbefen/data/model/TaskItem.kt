/*
 * Gson-mapped task entry with a name, a process, a numeric creation time, an id and a form key.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class TaskItem(
    @SerializedName("name") val name: String,
    @SerializedName("process") val process: String,
    @SerializedName("created") val created: Long,
    @SerializedName("id") val id: String,
    @SerializedName("formKey") val formKey: String,
)
