/*
 * Wraps value-returning work, given either as a Kotlin function or as a Callable, and runs
 * whichever one the constructor stored when execute is called.
 */
package one.executors

import java.util.concurrent.Callable

/**
 * Supports a job given as a function or as an interface.
 */
class CallableJob<T> {
    private val task: (() -> T)?
    private val job: Callable<T>?

    constructor(job: () -> T) {
        this.task = job
        this.job = null
    }

    constructor(job: Callable<T>) {
        this.task = null
        this.job = job
    }

    /**
     * Exceptions thrown by the function or Callable are not caught here and reach the caller.
     */
    @Throws(Exception::class)
    internal fun execute(): T? {
        if (job == null && task != null) {
            return task.invoke()
        } else if (job != null && task == null) {
            return job.call()
        } else {
            reflect.ExecutorLog.log("you must set job or task on Call.")
            return null
        }
    }
}
