/*
 * Declares a repeatable, source-only annotation for classes and properties, generic in T and in P
 * bounded by fifteenmqlhkav_2<in T>.
 */
package pk0

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS,AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class fifteenhmkhuhy_2<T, P : fifteenmqlhkav_2<in T>>
