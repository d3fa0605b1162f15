/*
 * Plain data holder for a single token string, with no JSON key annotations.
 */
package ir.nordetor.calbefen.data.model

data class CheckLoginModel(
    val token: String
)
