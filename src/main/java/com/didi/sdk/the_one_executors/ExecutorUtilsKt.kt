/*
 * Holds executor type and trace session constants and extension helpers that wrap Callables,
 * lambdas and Runnables in CallableJob or RunnableJob, plus helpers that swap in a default when a
 * predicate holds.
 */
package com.didi.sdk.the_one_executors

import one.executors.CallableJob
import one.executors.RunnableJob
import java.util.concurrent.Callable

const val TYPE_CPU = 1

const val TYPE_IO = 2

const val TYPE_BACKUP = 3

fun <T> Callable<T>.toCall(): CallableJob<T> = CallableJob<T>(this)

const val TAG = "TheOneExecutors"

/**
 * Returns default only when pre is true, e.g. 5.intOrDefaultWhen({ it > 3 }, 0) gives 0.
 */
fun Int.intOrDefaultWhen(pre: (n: Int) -> Boolean, default: Int): Int =
    if (pre(this)) default else this

// Falls back to [default] when the receiver is negative.
fun Int.safeNumLargeThan0(default: Int): Int =
    intOrDefaultWhen({ it < 0 }, default)

// Falls back to [default] when the receiver is negative.
fun Long.safeNumLargeThan0(default: Long): Long =
    longOrDefaultWhen({ it < 0 }, default)

/**
 * Long counterpart of intOrDefaultWhen; zero passes safeNumLargeThan0 unchanged.
 */
fun Long.longOrDefaultWhen(pre: (n: Long) -> Boolean, default: Long): Long =
    if (pre(this)) default else this

const val TRACE_SESSION_ADD = 1

const val TRACE_SESSION_START = 2

const val TRACE_SESSION_END = 3

fun <T> (() -> T).toCall(): CallableJob<T> = CallableJob<T>(this)

fun (() -> Unit).toJob(): RunnableJob = RunnableJob(this)

fun Runnable.toJob(): RunnableJob = RunnableJob(this)
