/*
 * Function marker annotation, retained at runtime for reflection.
 */
package ir.nordetor.calbefen.data.remote

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PackageName
