package com.didi.onehybrid.business.function.cache.resourceintercept

import web.intercept.InterceptRequest

/**
 * How the cache layers fill a request's cache figures: hit is 1 or 0, and the duration is the
 * lookup time plus, when the response is then stored, the time to store it.
 */
internal fun InterceptRequest.CacheStats.recordHit(hit: Int) {
    cacheHit = hit
}

internal fun InterceptRequest.CacheStats.recordGetTime(millis: Long) {
    // Assigns rather than adds, so it must run before recordPutTime or the store time is lost.
    duration = millis
}

internal fun InterceptRequest.CacheStats.recordPutTime(millis: Long) {
    // Example: a 3 ms lookup and a 5 ms store give a duration of 8.
    duration += millis
}
