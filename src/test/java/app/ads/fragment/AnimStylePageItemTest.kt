package app.ads.fragment

import android.content.Context
import android.os.Looper
import app.ads.config3.AdConfig2
import app.session.model.SessionInfo
import app.sync.repository.DataSyncManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import overlay.state.PropertyItem
import java.net.InetSocketAddress

/** The page item opens the Lottie page for an animation style of the served config; a style without a Lottie link opens nothing. */
@RunWith(RobolectricTestRunner::class)
class AnimStylePageItemTest {
    private val kind = object : AdConfig2.ConfigItem {
        override fun key() = "anim"
        override fun words() = listOf("a=1")
    }

    private fun serve(styles: String) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/appCfg/v39") { ex ->
            val body = """{"code":200,"data":{"adSlot":{"animStyleCtr":[$styles]}}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences(DataSyncManager.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(DataSyncManager.KEY_BASE_URL, "http://127.0.0.1:${server.address.port}/").commit()
            assertTrue(runBlocking { DataSyncManager.instance.reloadItems() })
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun servedStyleOpensTheLottiePage() {
        serve("""{"openDelay":"3","lotteUrl":"https://cdn.test/a.json","deepLinkUrl":"app://open"}""")
        val fragment = AnimStylePageItem().createFragment(PropertyItem(kind, "host", "page", enabled = true))
        val info = (fragment as LottieSplashFragment).requireArguments().keySet()
            .map { fragment.requireArguments().getParcelable<SessionInfo>(it) }.single()!!
        assertEquals("https://cdn.test/a.json", info.referer)
        assertEquals("app://open", info.origin)
        assertEquals(3, info.count)
        assertEquals("host", info.host)
    }

    @Test
    fun styleWithoutLottieLinkOpensNothing() {
        serve("""{"openDelay":"x"}""")
        assertNull(AnimStylePageItem().createFragment(PropertyItem(kind, "host", "page")))
    }
}
