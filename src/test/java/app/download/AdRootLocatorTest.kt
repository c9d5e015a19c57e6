package app.download

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.state.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article page's web model, driven through the clients it sets on its WebView, as the WebView calls them. */
@RunWith(RobolectricTestRunner::class)
class AdRootLocatorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val view = WebView(activity)
    private val model = AdRootLocator().apply { configureWebView(view, null, null, false) }

    @Test
    fun fileChooserClosedWithoutAFileAnswersNone() {
        val answers = mutableListOf<Array<Uri>?>()
        shadowOf(view).webChromeClient.onShowFileChooser(view, { answers.add(it) }, null)

        model.onActivityResult(0x9001, Activity.RESULT_OK, null)

        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    @Test
    fun pageLoadedAfterAFailedOneIsReportedLoaded() {
        val client = shadowOf(view).webViewClient as PageLoadClient
        val url = "https://example.com/a"
        client.onPageStarted(view, url, null)
        client.onReceivedError(view, -2, "unreachable", url)
        client.onPageFinished(view, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loadingLiveData.value is Resource.Error)

        view.loadUrl(url)
        client.onPageStarted(view, url, null)
        client.onPageFinished(view, url)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(model.loadingLiveData.value is Resource.Success)
    }
}
