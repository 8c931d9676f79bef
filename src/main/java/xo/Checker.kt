/*
 * Single-method contract whose check call returns a true or false result.
 */
package xo

interface Checker {
    fun check(): Boolean
}
