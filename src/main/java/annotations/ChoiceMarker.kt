package annotations

/**
 * Marks the choice types and their members as one DSL, so nested choice scopes do not mix.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ChoiceMarker
