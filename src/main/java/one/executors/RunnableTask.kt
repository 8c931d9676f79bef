package one.executors

/**
 * Marker interface naming a Runnable, with no members of its own.
 */
interface RunnableTask : Runnable
