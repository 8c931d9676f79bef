/*
 * Extension functions send Runnables, Callables and Kotlin lambdas to what Schedulers provides:
 * the main handler for posts and removals, and the io, computation, single and scheduled executors
 * for background work. If the receiver is null, the nullable-receiver variants return null and do
 * nothing. Otherwise they return the result of the underlying post, submit or schedule call.
 * Lambda posts use the lambda itself as a token, so a later removeBy cancels them only when given
 * the same lambda instance.
 */
package com.didi.sdk.tools.utils

import androidx.core.os.HandlerCompat
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

@JvmOverloads
fun Runnable?.postWithDelayBy(delay: Long? = 0L): Boolean?
        = if (null != this) Schedulers.mainHandler().postDelayed(this, delay ?: 0L) else null
@JvmOverloads
fun Runnable?.removeBy()
        = if (null != this) Schedulers.mainHandler().removeCallbacks(this) else null

// Drops a pending post of the same runnable before posting it again.
@JvmOverloads
fun Runnable?.removeAndPostBy(delay: Long? = 0L): Boolean?
        = if (null != this) {
            // Removing first leaves at most one pending post of this runnable instance after the
            // call.
            Schedulers.mainHandler().removeCallbacks(this)
            Schedulers.mainHandler().postDelayed(this, delay ?: 0L)
        } else {
            null
        }

fun <T> Callable<T>?.submitBy()
        = if (null != this) Schedulers.io().submit(this) else null
fun Runnable?.submitBy()
        = if (null != this) Schedulers.io().submit(this) else null
fun Runnable?.executeBy()
        = if (null != this) Schedulers.io().execute(this) else null



/**
 * With a period of 1000 ms and runs lasting 300 ms, each run starts 1000 ms after the last one
 * started. The fixed-delay variant below would start them 1300 ms apart.
 */
fun Runnable?.scheduleAtFixedRateBy(initialDelayInMillis: Long, periodInMillis: Long) : ScheduledFuture<*>?
        = if (null != this) {
            Schedulers.scheduled().scheduleAtFixedRate(this, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)
        } else {
            null
        }

fun Runnable?.scheduleWithFixedDelayBy(initialDelayInMillis: Long, delayInMillis: Long) : ScheduledFuture<*>?
        = if (null != this) {
            Schedulers.scheduled().scheduleWithFixedDelay(this, initialDelayInMillis, delayInMillis, TimeUnit.MILLISECONDS)
        } else {
            null
        }

fun Runnable?.scheduleBy(delayInMillis: Long) : ScheduledFuture<*>?
        = if (null != this) {
            Schedulers.scheduled().schedule(this, delayInMillis, TimeUnit.MILLISECONDS)
        } else {
            null
        }

fun Runnable?.executeByComputation()
        = if (null != this) Schedulers.computation().execute(this) else null
fun Runnable?.postByComputation()
        = if (null != this) Schedulers.computation().submit(this) else null
fun <T> Callable<T>?.submitByComputation()
        = if (null != this) Schedulers.computation().submit(this) else null

fun Runnable?.executeBySingle()
        = if (null != this) Schedulers.single().execute(this) else null
fun Runnable?.submitBySingle()
        = if (null != this) Schedulers.single().submit(this) else null
fun <T> Callable<T>?.submitBySingle()
        = if (null != this) Schedulers.single().submit(this) else null

fun kotlin.Function0<Unit>?.scheduleBy(delayInMillis: Long)
        = Schedulers.scheduled().schedule(if (null != this) Runnable(this) else null, delayInMillis, TimeUnit.MILLISECONDS)

fun <V> Callable<V>?.scheduleBy(delayInMillis: Long)
        = Schedulers.scheduled().schedule(this, delayInMillis, TimeUnit.MILLISECONDS)

fun kotlin.Function0<Unit>?.scheduleBy(initialDelayInMillis: Long, periodInMillis: Long)
        = Schedulers.scheduled().scheduleAtFixedRate(if (null != this) Runnable(this) else null, initialDelayInMillis, periodInMillis, TimeUnit.MILLISECONDS)

fun kotlin.Function0<Unit>?.scheduleWithFixedDelayBy(initialDelayInMillis: Long, delayInMillis: Long)
        = Schedulers.scheduled().scheduleWithFixedDelay(if (null != this) Runnable(this) else null, initialDelayInMillis, delayInMillis, TimeUnit.MILLISECONDS)

fun kotlin.Function0<Unit>.executeByComputation() {
    // Each call wraps the lambda in a new Runnable, so the wrapper cannot be kept to remove or
    // compare later.
    Schedulers.computation().execute(Runnable(this))
}
fun kotlin.Function0<Unit>.submitByComputation()
        = Schedulers.computation().submit(Runnable(this))

fun kotlin.Function0<Unit>.executeBySingle() {
    Schedulers.single().execute(Runnable(this))
}
fun kotlin.Function0<Unit>.submitBySingle()
        = Schedulers.single().submit(Runnable(this))

@JvmOverloads
fun kotlin.Function0<Unit>.postBy(delay: Long? = 0L) : Boolean {
    // The lambda itself is the post's token, so removeBy and removeAndPostBy find it again.
    return HandlerCompat.postDelayed(Schedulers.mainHandler(), Runnable(this), this, delay ?: 0L)
}

@JvmOverloads
fun kotlin.Function0<Unit>.removeAndPostBy(delay: Long? = 0L) : Boolean?
        = run { removeBy(); postBy(delay) }

@JvmOverloads
fun kotlin.Function0<Unit>.removeBy() : Unit {
    // Removes every pending postBy post of this lambda instance, not only the latest. A different
    // lambda with the same body is a different token.
    Schedulers.mainHandler().removeCallbacksAndMessages(this)
}

/**
 * Calling get on the returned Future gives null, because a Runnable has no result.
 */
fun kotlin.Function0<Unit>.submitBy()
        = Schedulers.io().submit(Runnable(this))

fun kotlin.Function0<Unit>.executeBy() {
    Schedulers.io().execute(Runnable(this))
}
