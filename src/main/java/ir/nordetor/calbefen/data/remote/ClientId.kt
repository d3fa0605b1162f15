/*
 * Marker for functions, kept at runtime so reflection can read it.
 */
package ir.nordetor.calbefen.data.remote

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientId
