/*
 * Checks the extension helpers that wrap a Callable, Runnable or Kotlin lambda into a job whose
 * execute runs it, returns its result and passes on its exception. Also checks the number helpers
 * that replace a value with a default.
 */
package com.didi.sdk.the_one_executors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class ExecutorUtilsTest {

    @Test
    fun callablesAndLambdasBecomeJobsThatRunThem() {
        assertEquals(5, Callable { 5 }.toCall().execute())
        assertEquals("x", { "x" }.toCall().execute())
        var ran = 0
        Runnable { ran++ }.toJob().execute()
        ({ ran += 10 }).toJob().execute()
        assertEquals(11, ran)
        // a failing call reaches the caller
        val failing = Callable<Int> { throw IllegalStateException("boom") }.toCall()
        assertTrue(runCatching { failing.execute() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun negativeNumbersFallBackToTheDefault() {
        assertEquals(5, (-1).safeNumLargeThan0(5))
        // Only negatives fall back: -1 gives 5, while 0 is kept. intOrDefaultWhen returns the
        // default when the predicate holds, as it does for the even 4.
        assertEquals(0, 0.safeNumLargeThan0(5))
        assertEquals(7L, (-3L).safeNumLargeThan0(7L))
        assertEquals(9, 4.intOrDefaultWhen({ it % 2 == 0 }, 9))
    }
}
