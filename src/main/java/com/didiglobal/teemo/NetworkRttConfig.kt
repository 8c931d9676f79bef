/*
 * Holds RTT thresholds, timings, cache sizes and sample counts; val properties are fixed defaults,
 * var ones can be reassigned by callers, and every read still passes through Ranges.clamp.
 */
package com.didiglobal.teemo

import rangeutil.Ranges

// Every getter returns the stored value raised to at least the given minimum.
internal class NetworkRttConfig {

    var httpRttThreshold = 500
        get() = Ranges.clamp(100, field)
    var transRttThreshold = 500
        get() = Ranges.clamp(100, field)
    val rttMaxCache = 30
        get() = Ranges.clamp(10, field)

    var failedRequestRTT = 7 * 1000
        get() = Ranges.clamp(1_000, field)

    var updateInterval = 7 * 1000
        get() = Ranges.clamp(1_000, field)

    var rttEffectiveTimeMax = 10 * 1_000
        get() = Ranges.clamp(1_000, field)

    val transRTTCoefficient = 1.0
        get() = Ranges.clamp(0.1, field)

    val rttHalfLife = 15 * 1000
        get() = Ranges.clamp(5_000, field)

    var updateRttCount = 10
        get() = Ranges.clamp(5, field)

    var updateRttDiff = 10
        get() = Ranges.clamp(5, field)

    /**
     * Default is 512 * 1024 = 524288, while the bound passed to clamp is 1024.
     */
    var httpRttEffectiveBodySize = 512 * 1024
        get() = Ranges.clamp(1024, field)
}
