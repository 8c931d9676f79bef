/*
 * Receives a value of type T through onReceiveValue, alongside the inherited extra.
 */
package db

interface ResultCallback<T> : ExtraHolder {

    fun onReceiveValue(value: T)
}
