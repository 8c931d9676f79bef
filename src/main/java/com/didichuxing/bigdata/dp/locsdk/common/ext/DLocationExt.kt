/*
 * Sanity checks on a DLocation's coordinates and numeric fields.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

fun DLocation.isNaNError(): Boolean {
  return latitude.isNaN() ||
      longitude.isNaN() ||
      accuracy.isNaN() ||
      bearing.isNaN() ||
      speed.isNaN()
}

fun DLocation.isLocationCorrect(): Boolean {
  val lon = longitude
  val lat = latitude
  // Both coordinates zero counts as unset, so (0,0) fails while (0,10) passes.
  return (lon != 0.0 || lat != 0.0) && !(lon > 180.0 || lat > 90.0 || lon < -180.0 || lat < -90.0)
}
