package one.executors

import java.util.concurrent.Callable

/**
 * Marker interface naming a Callable of T, with no members of its own.
 */
interface CallableTask<T> : Callable<T>
