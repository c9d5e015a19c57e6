// Hands the links a page or an ad opens to the caller's consumer: tells web links apart, and opens a link in the app that handles its scheme.
package app.databinding.layouts

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

class DeepLinkOpener(private val onUri: Consumer<Uri>) {

    fun isHttpUri(uri: Uri): Boolean = uri.scheme?.lowercase() == "http" || uri.scheme?.lowercase() == "https"

    /** Reports the parsed link to the consumer; 0 when the text is no link. */
    fun handleUrl(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) return 0
        onUri.accept(uri)
        return 1
    }

    fun openUri(url: String, activity: Activity): Boolean {
        val uri = Uri.parse(url)
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            onUri.accept(uri)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
