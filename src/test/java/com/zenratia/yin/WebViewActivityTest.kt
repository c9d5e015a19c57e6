package com.zenratia.yin

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.x.t.NativeStrings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The H5 page opens its URL, and its JS bridge hands the page's value back to the caller as the activity result. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun jsBridgeReturnsValueToCaller() {
        val url = "http://127.0.0.1/h5.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(NativeStrings.decodeString(byteArrayOf(), 131), url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.evd))
        assertEquals(url, web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface(NativeStrings.decodeString(byteArrayOf(), 50)) as WebViewActivity.JsBridge
        bridge.returnValueToCaller("42")
        val result = shadowOf(activity)
        assertEquals(WebViewActivity.RESULT_JS_RETURN, result.resultCode)
        assertEquals("42", result.resultIntent.getStringExtra(NativeStrings.decodeString(byteArrayOf(), 71)))
    }

    /** The page's file chooser gets the file the picker returns, and null when the pick is cancelled. */
    @Test
    fun fileChooserHandsPickToPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(NativeStrings.decodeString(byteArrayOf(), 131), "http://127.0.0.1/h5.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.evd)
        val chrome = shadowOf(web).webChromeClient!!
        val picked = ArrayList<Array<Uri>?>()

        chrome.onShowFileChooser(web, { picked.add(it) }, null)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val file = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        chrome.onShowFileChooser(web, { picked.add(it) }, null)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        assertEquals(2, picked.size)
        assertArrayEquals(arrayOf(file), picked[0])
        assertNull(picked[1])
    }

    private fun open(url: String): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(NativeStrings.decodeString(byteArrayOf(), 131), url)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /** A page that fails to load leaves the overlay up once finished; a tap on its text hides it and loads the URL again. */
    @Test
    fun failedPageShowsOverlayAndTapReloads() {
        val url = "http://127.0.0.1/h5.html"
        val activity = open(url)
        val web = activity.findViewById<WebView>(R.id.evd)
        val client = shadowOf(web).webViewClient!!
        val overlay = activity.findViewById<View>(R.id.ogm)

        client.onReceivedError(web, -2, "unreachable", url)
        client.onPageFinished(web, url)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(View.GONE, activity.progressView!!.visibility)

        activity.findViewById<View>(R.id.xam).performClick()
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(View.VISIBLE, activity.progressView!!.visibility)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        client.onPageFinished(web, url)
        assertEquals(View.GONE, overlay.visibility)
    }

    /** The page's cancel call hands its message back with the free-get code; its finish call closes the page. */
    @Test
    fun jsBridgeCancelAndFinish() {
        val activity = open("http://127.0.0.1/h5.html")
        val web = shadowOf(activity.findViewById<WebView>(R.id.evd))
        val bridge = web.getJavascriptInterface(NativeStrings.decodeString(byteArrayOf(), 50)) as WebViewActivity.JsBridge
        bridge.returnCancelWithValue("no")
        assertEquals(WebViewActivity.RESULT_FREE_GET, shadowOf(activity).resultCode)
        assertEquals("no", shadowOf(activity).resultIntent.getStringExtra(NativeStrings.decodeString(byteArrayOf(), 51)))
        bridge.finishFromPage()
        assertTrue(activity.isFinishing)
    }

    /** The opened page blocks mixed content and file-URL pages reading other files. */
    @Test
    fun pageBlocksMixedContentAndFileUrlAccess() {
        val settings = open("http://127.0.0.1/h5.html").findViewById<WebView>(R.id.evd).settings
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.mixedContentMode)
        assertFalse(settings.allowFileAccessFromFileURLs)
    }

    /** A download the page starts asks first; a prompt closed with the back key lets the next download ask again. */
    @Test
    fun downloadPromptClosedWithBackAsksAgain() {
        val web = shadowOf(open("http://127.0.0.1/h5.html").findViewById<WebView>(R.id.evd))
        web.downloadListener.onDownloadStart("http://127.0.0.1/a.apk", "", "", "", 1L)
        val first = ShadowAlertDialog.getLatestAlertDialog()
        first.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        web.downloadListener.onDownloadStart("http://127.0.0.1/b.apk", "", "", "", 1L)
        val second: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(second !== first && second.isShowing)
    }
}
