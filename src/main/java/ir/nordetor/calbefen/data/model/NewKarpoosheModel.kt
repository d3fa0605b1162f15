/*
 * Wraps the task items that Gson reads from the JSON "task" array.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class NewKarpoosheModel(
    @SerializedName("task")
    val taskList: List<TaskItem>
)
