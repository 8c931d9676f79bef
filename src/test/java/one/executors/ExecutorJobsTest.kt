package one.executors

import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs given as a function or as an interface run the same way; a failing call reaches the caller. */
@RunWith(RobolectricTestRunner::class)
class ExecutorJobsTest {

    @Test
    fun jobsRunWhicheverFormTheyWereGivenIn() {
        var ran = 0
        RunnableJob { ran++ }.execute()
        RunnableJob(Runnable { ran += 10 }).execute()
        assertEquals(11, ran)
        assertEquals(5, CallableJob { 5 }.execute())
        assertEquals("x", CallableJob(Callable { "x" }).execute())
        val failing = CallableJob<Int>(Callable { throw IllegalStateException("boom") })
        assertTrue(runCatching { failing.execute() }.exceptionOrNull() is IllegalStateException)
    }
}
