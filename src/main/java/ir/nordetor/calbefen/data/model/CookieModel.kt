/*
 * Plain data holder for a single cookie string, with no JSON annotations.
 */
package ir.nordetor.calbefen.data.model

data class CookieModel (
    val cookie: String
)
