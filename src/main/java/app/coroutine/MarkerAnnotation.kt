/*
 * Class marker annotation, stored in compiled classes but hidden from reflection.
 */
package app.coroutine

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
public annotation class MarkerAnnotation
