/*
 * A function with no arguments that returns its result through invoke.
 */
package app.util.function

interface ResultSupplier<out R> : Function<R> {
    operator fun invoke(): R
}
