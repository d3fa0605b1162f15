/*
 * Function marker annotation, retained at runtime so reflection can find it.
 */
package ir.nordetor.calbefen.data.remote

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentVersion
