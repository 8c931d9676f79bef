/*
 * Exposes one untyped extra value, inherited by the request, chooser and callback interfaces.
 */
package db

interface ExtraHolder {

    val extra: Any?
}
