/*
 * Defines pi and e as public top-level double constants.
 */
package math

import kotlin.SinceKotlin

@SinceKotlin("1.2")
public const val PI: Double = 3.141592653589793

@SinceKotlin("1.2")
public const val E: Double = 2.718281828459045
