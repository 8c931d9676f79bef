/*
 * Reports whether the receiver names a loadable class.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

fun String.isClassExists(): Boolean {
  return try {
    Class.forName(this)
    true
  } catch (e: ClassNotFoundException) {
    false
  }
}
