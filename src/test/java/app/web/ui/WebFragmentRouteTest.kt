package app.web.ui

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.work.WorkCache
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route /base/web/ui opens the web page, which loads the URL of the request left for it with JavaScript on. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentRouteTest {
    @Test
    fun webRouteLoadsRequestedPage() {
        val app = RuntimeEnvironment.getApplication()
        com.didi.drouter.store.RouterStore.checkAndLoad("host", false)
        DRouter.init(app)
        val url = "http://127.0.0.1:8080/page.html"
        WorkCache.instance.put("web.req", Gson().fromJson("{\"webUrl\":\"$url\"}", WebRequest::class.java))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var fragment: Fragment? = null
        DRouter.build("/base/web/ui").start(activity) { fragment = it.fragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment is WebFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment!!).commitNow()
        val web = fragment!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    /** With no request left for it, the web page closes its host and loads nothing. */
    @Test
    fun webRouteWithoutRequestClosesHost() {
        com.didi.drouter.store.RouterStore.checkAndLoad("host", false)
        DRouter.init(RuntimeEnvironment.getApplication())
        WorkCache.instance.pop("web.req")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var fragment: Fragment? = null
        DRouter.build("/base/web/ui").start(activity) { fragment = it.fragment }
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment!!).commitNow()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(fragment!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
