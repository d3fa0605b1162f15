/*
 * Gson-built update check result; snake_case JSON keys bind to camelCase properties through
 * @SerializedName.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * currentVersionIsValid is typed String, not Boolean, so it holds the raw text from JSON.
 */
data class Update(
    @SerializedName("new_version")
    val newVersion: String,
    @SerializedName("download_url")
    val downloadUrl: String,
    @SerializedName("current_version_is_valid")
    val currentVersionIsValid: String
)
