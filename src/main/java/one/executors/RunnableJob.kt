/*
 * Wraps work without a result, given as a Kotlin function or a Runnable, and runs whichever the
 * constructor stored when execute is called, letting exceptions propagate.
 */
package one.executors

/**
 * Supports a job given as a function or as an interface.
 */
class RunnableJob {
    private val task: (() -> Unit)?
    private val job: Runnable?

    constructor(job: () -> Unit) {
        this.task = job
        this.job = null
    }

    constructor(job: Runnable) {
        this.task = null
        this.job = job
    }

    internal fun execute() {
        if (job == null && task != null) {
            task.invoke()
        } else if (job != null && task == null) {
            job.run()
        } else {
            reflect.ExecutorLog.log("you must set job or task.")
        }
    }
}
