/*
 * Holds mutable, parcelable data for one media item, set field by field after construction, plus
 * an optional callback that receives a ViewBundle. toString builds a log line from a fixed subset
 * of the fields and passes it through LogFormatter.
 */
package app.log.core

import android.os.Parcelable
import app.codec.Base64Decoder
import app.log.format.LogFormatter
import app.autosize.AdLogger
import com.x.t.NativeStrings
import kotlinx.android.parcel.Parcelize

@Parcelize
open class MediaItem : Parcelable {
    var actionText: String? = null
    /**
     * The JVM field is transient, so Java serialization skips the callback.
     */
    @Transient
    var observer: AdLogger.ResultCallback<ViewBundle>? = null
    var label: String? = null
    var header: TextPair? = null
    var sources: String? = null
    var config: String? = null
    var adConfig: String? = null
    var visible: Boolean = false
    /**
     * Starts at TYPE_NONE (0); the other codes are the companion's TYPE_ constants.
     */
    var type: Int = TYPE_NONE
    var cardType: Double = 0.0
    var appName: String? = null
    var cacheFile: List<String>? = null
    var fileName: String? = null
    var uiMessage: String? = null
    var note: String? = null
    var caption: String? = null
    var isSelected: Boolean = false
    var resourceType: String? = null
    var sleepyIsLoggerHidden: Boolean = false
    var imageUrl: String? = null
    var symbolId: String = Base64Decoder.decode(byteArrayOf(), 125)
    var canShow: Long = -1
    var link: String? = null
    var subtitle: String? = null
    var author: String? = null
    var title: String? = null
    var tags: List<String>? = null
    var summary: String? = null
    var placeholder: String? = null
    var timestamp: String? = null
    var description: String? = null
    var rating: Int = 0

    /**
     * Each decoded prefix is followed by one field, in the order type, actionText, label, sources,
     * appName, cacheFile; null fields append as the text null. LogFormatter.appendAndClose then
     * gets the builder, uiMessage and ')', and its result is returned.
     */
    override fun toString(): String =
        LogFormatter.appendAndClose(
            StringBuilder()
                .append(NativeStrings.decode(byteArrayOf(), 28)).append(type)
                .append(Base64Decoder.decode(byteArrayOf(), 174)).append(actionText)
                .append(Base64Decoder.decode(byteArrayOf(), 61)).append(label)
                .append(NativeStrings.decode(byteArrayOf(), 97)).append(sources)
                .append(NativeStrings.decode(byteArrayOf(), 87)).append(appName)
                .append(NativeStrings.decode(byteArrayOf(), 175)).append(cacheFile)
                .append(NativeStrings.decode(byteArrayOf(), 193)),
            uiMessage, ')'
        )

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_FIRST = 1
        const val TYPE_THIRD = 3
        const val TYPE_FOURTH = 4
        const val TYPE_FIFTH = 5
    }
}
