package annotation

/**
 * Marks a file operation whose calls belong in the navigation log.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class NaviLog
