/*
 * Integer status codes for resource statistics: a miss is 0 and a hit is 1.
 */
package cachestats

const val RES_STAT_MISS = 0
const val RES_STAT_HIT = 1
