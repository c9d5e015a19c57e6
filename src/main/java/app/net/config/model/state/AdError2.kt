/*
 * Holds a close-button label with an optional lifecycle owner, several optional UI listeners,
 * numeric fields and a string map that is created on first use; every field except the label can
 * be changed. putParams fills the map. toString builds a text form from the label, whether the
 * owner and first listener are set, two numbers and the title, with decoded strings placed between
 * them.
 */
package app.net.config.model.state

import androidx.lifecycle.LifecycleOwner
import app.LogFormatter
import app.ads.view.UiListener
import app.codec.Base64Decoder
import app.net.config.card.CardItem
import com.x.t.NativeStrings

data class AdError2(
    val closeButton: String,
    var awakenPending: LifecycleOwner? = null,
    var LinkPromptFragment: UiListener? = null,
    var titleView: Long = 0,
    var actionView: Int = 0
) {
    var ViewBinder = 0

    var Strings = 0

    var uiListener: UiListener? = null

    /**
     * Passed to LogFormatter.appendAndClose when the string form is built, and is 0 until
     * assigned.
     */
    var filterWords = 0
    var AdOpenType: CardItem? = null
        set(value) {
            field = value
        }

    var gameAwakened: UiListener? = null

    var StyleConstants: HashMap<String, String>? = null

    // Creates the map on first use and stores both values under fixed keys.
    fun putParams(view: String, version: String) {
        if (StyleConstants == null){
            StyleConstants = HashMap()
        }
        StyleConstants?.put(NativeStrings.decodeString(byteArrayOf(), 118), view)
        StyleConstants?.put(NativeStrings.decodeString(byteArrayOf(), 80), version)
    }

    var adInitListener: UiListener? = null
        get() = field
        set(value) {
            field = value

        }
    var title = ""
    override fun toString(): String {
        // The builder is passed with filterWords and ')' to LogFormatter.appendAndClose, and its
        // result is the returned string.
        return LogFormatter.appendAndClose(StringBuilder().apply {
            append(Base64Decoder.decodeString(byteArrayOf(), 19))
            append(closeButton)
            append(Base64Decoder.decodeString(byteArrayOf(), 143))
            // Only presence is shown, so the owner and listener objects themselves are never
            // formatted.
            append(awakenPending != null)
            append(Base64Decoder.decodeString(byteArrayOf(), 114))
            append(LinkPromptFragment != null)
            append(Base64Decoder.decodeString(byteArrayOf(), 121))
            append(titleView)
            append(NativeStrings.decodeString(byteArrayOf(), 60))
            append(actionView)

            append(NativeStrings.decodeString(byteArrayOf(), 193))
            append(title)
            append(NativeStrings.decodeString(byteArrayOf(), 217))
        }, filterWords, ')')
    }
}
