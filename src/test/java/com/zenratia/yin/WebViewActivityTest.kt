package com.zenratia.yin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.tkhctsio.lrctspower.R
import android.webkit.WebView
import com.x.t.NativeStrings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
}
