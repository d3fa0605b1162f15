/*
 * Function marker, retained at runtime so reflection can see it.
 */
package ir.nordetor.calbefen.data.remote

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientName
