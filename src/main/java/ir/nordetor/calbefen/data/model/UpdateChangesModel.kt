/*
 * Holds the release notes for one version, which Gson reads from JSON as nested change groups.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is nullable because its JSON key may be absent. The nested Description must also
 * be Serializable, or Java serialization of this object would fail.
 */
data class UpdateChangesModel (
    @SerializedName("description")
    val description: List<Description>?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("version")
    val version: String?
    ) : Serializable {
        /**
         * One group of release notes sharing a single changes type.
         */
        data class Description(
            @SerializedName("changes_type")
            val changesType: String?,
            @SerializedName("release_note")
            val releaseNote: List<String>?
        ) : Serializable
    }
