package app.util

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.security.Permission
import java.util.concurrent.atomic.AtomicInteger

/** The app's start installs the crash handler: a thread's uncaught crash is logged, then the process is ended. */
@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    @Test
    fun uncaughtCrashIsLoggedThenTheProcessExits() {
        val crash = IllegalStateException("crash")
        val exits = AtomicInteger()
        // Stands between the handler's System.exit and this test's JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits.incrementAndGet()
                throw SecurityException("exit $status")
            }
        })
        try {
            Thread { throw crash }.apply { start(); join() }
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.throwable === crash })
        assertEquals(1, exits.get())
    }
}
