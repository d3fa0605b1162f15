/*
 * Wraps a payload of type T with optional state and description strings.
 */
package ir.nordetor.calbefen.data.remote

data class GenericResponse<out T>(
    val state: String?,
    val description: String?,
    val data: T,
)
