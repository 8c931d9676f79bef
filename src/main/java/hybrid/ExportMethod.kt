package hybrid

/**
 * Marks a public method that a hybrid page may call, under each of the given names.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ExportMethod(vararg val value: String)
