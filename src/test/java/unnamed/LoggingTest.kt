/*
 * Checks that HXLog writes one android Log entry per call at the matching level, adding a
 * throwable's stack trace after a newline. It also checks that the static Logger and LogUtil calls
 * reach the same output, and that setting LogComponent.enabled to false stops every entry.
 * ShadowLog captures the entries, which are read back by the tag "T".
 */
package unnamed

import android.util.Log
import com.hikvision.hikconnect.log.HXLog
import com.hikvision.hikconnect.log.impl.LogComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggingTest {
    @After
    fun enable() {
        // LogComponent.enabled is global, so it is turned back on after every test; otherwise a
        // test that turns it off would silence the tests that run after it.
        LogComponent.enabled = true
    }

    private fun entries() = ShadowLog.getLogsForTag("T")

    @Test
    fun eachLevelWritesOneEntryWithTheStackOnANewLine() {
        val log = HXLog()
        val error = IllegalStateException("boom")
        log.d("T", "debug", null)
        log.w("T", "warn", error)
        log.e("T", "error", null)
        // logThrowable writes at ERROR with no message text, so its entry starts with the newline
        // followed by the trace.
        log.logThrowable("T", error)
        assertEquals(listOf(Log.DEBUG, Log.WARN, Log.ERROR, Log.ERROR), entries().map { it.type })
        assertEquals("debug", entries()[0].msg)
        assertTrue(entries()[1].msg.startsWith("warn\njava.lang.IllegalStateException: boom"))
        assertTrue(entries()[3].msg.startsWith("\njava.lang.IllegalStateException: boom"))
    }

    @Test
    fun staticLoggersReachHXLogAndNothingIsWrittenWhenDisabled() {
        Logger.d("T", "static")
        LogUtil.e("T", "util", null)
        assertEquals(listOf("static", "util"), entries().map { it.msg })
        LogComponent.enabled = false
        Logger.d("T", "off")
        LogUtil.printStack("T", RuntimeException())
        HXLog().w("T", "off", null)
        // The two entries from before logging was disabled are the only ones; the three calls made
        // while it was off add nothing.
        assertEquals(2, entries().size)
    }
}
