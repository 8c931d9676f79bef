/*
 * Contract for recording a named event with a map of attributes.
 */
package app.events

interface EventSink {
    fun track(key: String, info: Map<String, Any>)
}
