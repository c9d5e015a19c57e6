/*
 * Opens URIs by starting activities from a stored Context. When openUri does not start one, it
 * hands the parsed Uri to the Consumer given at construction. The Context comes from
 * AppContextHolder when the object is built, and a context passed to openUri replaces it.
 * openInPackage checks on the IO dispatcher that the package is installed, then builds a
 * package-bound intent and starts it on the Main dispatcher.
 */
package app.databinding.layouts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.codec.Base64Decoder
import app.binding.logging.Logger
import app.core.AppContextHolder
import app.text.Strings
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContentFragment(private val adInitListener: Consumer<Uri>) {

    companion object {
        /**
         * openUri returns this only when startActivity returned without throwing.
         */
        const val RESULT_OK = 0

        /**
         * Also the result when no start is attempted, such as an excluded scheme or a null
         * context, because result keeps its initial value.
         */
        const val RESULT_INVALID = 1

        /**
         * Returned when startActivity threw.
         */
        const val RESULT_ERROR = 2
    }

    /**
     * When null, both openInPackage and openUri skip the activity start and report failure.
     */
    var context: Context? = null

    init {
        context = AppContextHolder.getContext()
    }

    suspend fun openInPackage(packageName: String, uriString: String): Boolean {
        // If the package is not found, no intent is built and false is returned.
        if (withContext(Dispatchers.IO) { isPackageInstalled(packageName) }) {
            var success = false

            val builder = StringBuilder()
            // The intent's data is the text produced by decodeToBuilder from uriString, not
            // uriString itself.
            val url = Strings.decodeToBuilder(byteArrayOf(), 160, builder, uriString)

            val intent = Intent(Base64Decoder.decodeString(byteArrayOf(), 84))
            intent.setPackage(packageName)
            intent.setData(Uri.parse(url))

            // success is written inside the Main block and read after withContext returns. An
            // exception from startActivity is swallowed and leaves it false.
            withContext(Dispatchers.Main) {
                context?.also {
                    // A start from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
                    // Android throws.
                    if (it !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    try {
                        it.startActivity(intent)
                        success = true
                    } catch (_: Exception) {

                    }
                }
            }

            return success
        }

        return false
    }

    suspend fun isPackageInstalled(packageName: String) : Boolean {
        // A missing package makes getPackageInfo throw, which is caught and gives false; a null
        // context yields null, which also gives false.
        val packageManager = context?.packageManager
        try {
            return packageManager?.getPackageInfo(packageName, 0) != null
        } catch (exception: Exception) {
        }
        return false
    }

    // Any uri that was not opened by an activity is handed to the listener.
    fun openUri(uriString: String, context: Context? = null): Int {

        var result = RESULT_INVALID

        if (uriString.isEmpty()) {
            result = RESULT_INVALID
        } else {
            val uri: Uri? = try {
                Uri.parse(uriString)
            } catch (exception: Exception) {
                null
            }

            if (uri!=null) {
                getLogger().traceMessage(NativeStrings.decodeString(byteArrayOf(), 95) + uriString)
                // A scheme matching either decoded string, ignoring case, skips the start. A null
                // scheme matches neither, so scheme-less URIs are still attempted.
                if (!uri.scheme.equals(NativeStrings.decodeString(byteArrayOf(), 242), true)) {
                    if (!uri.scheme.equals(NativeStrings.decodeString(byteArrayOf(), 210), true)) {
                        if (context != null) {
                            // The passed context becomes the stored one, so later openInPackage
                            // calls use it too.
                            val contextReference = WeakReference(context)
                            this.context = contextReference.get()
                        }

                        this.context?.let {
                            val intent = Intent(Base64Decoder.decodeString(byteArrayOf(), 229))
                            if (it !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            intent.addCategory(Base64Decoder.decodeString(byteArrayOf(), 117))
                            intent.addCategory(Base64Decoder.decodeString(byteArrayOf(), 103))
                            intent.setData(uri)

                            try {
                                it.startActivity(intent)
                                result = RESULT_OK
                            } catch (exception: Exception) {
                                getLogger().verboseMessage(Base64Decoder.decodeString(byteArrayOf(), 167) + uriString)
                                result = RESULT_ERROR
                            }
                        }
                    }
                }

                // Every parsed URI that was not opened reaches the listener, whether it was
                // skipped, had no context or failed to start.
                if (result != RESULT_OK) {
                    adInitListener.accept(uri)
                }
            } else {
                // An unparseable string is only logged and never reaches the listener.
                getLogger().wtfMessage(Base64Decoder.decodeString(byteArrayOf(), 203) + uriString)
                result = RESULT_INVALID
            }
        }

        return result
    }

    fun getLogger() = Logger.logger(NativeStrings.decodeString(byteArrayOf(), 151))

    fun isHttpUri(uri: Uri?): Boolean {
        return if (uri!=null) {
            // The scheme is compared without case to two decoded strings. A null uri or null
            // scheme gives false.
            uri.scheme.equals(Base64Decoder.decodeString(byteArrayOf(), 151), true) ||
                    uri.scheme.equals(Base64Decoder.decodeString(byteArrayOf(), 217), true)
        } else {
            false
        }
    }
}
