/*
 * Marker annotation for functions, kept at runtime for reflection.
 */
package ir.nordetor.calbefen.data.remote

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientSecret
