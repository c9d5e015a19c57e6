package app.logindays

import android.content.Context
import app.background.io.AppContext
import app.storage.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A saved login day is kept as JSON in the login-days store. */
@RunWith(RobolectricTestRunner::class)
class LoginDayStoreTest {
    @Test
    fun savedLoginDayIsKept() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        LoginDayStore.saveLoginDay(LoginDayStore.LoginDay(1000L, 3))
        val json = app.getSharedPreferences(PrefsStore.NAME, Context.MODE_PRIVATE).getString("key_login_day", null)
        assertEquals("{\"time\":1000,\"day\":3}", json)
    }
}
