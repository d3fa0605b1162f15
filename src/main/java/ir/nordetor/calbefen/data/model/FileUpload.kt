/*
 * Gson maps the JSON key file_id onto the non-null fileId property.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class FileUpload(
    @SerializedName("file_id") val fileId: String
)
