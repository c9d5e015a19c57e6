/*
 * ContentLoader implements WidgetHost so that each operation writes one warning through AppLogger
 * under LoaderTags.logTag and then returns at once. Boolean queries answer false, fragment
 * requests answer null, and each callback-based load calls its callback synchronously before
 * returning, so callers never wait on background work. No state is kept between calls, so the
 * methods may be called in any order.
 */
package app.content.loader

import app.codec.Base64Decoder
import app.content.loader.common.LoaderTags
import app.log.AppLogger
import app.log.core.MediaItem
import app.log.core.TextPair
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import androidx.fragment.app.Fragment
import com.x.t.NativeStrings

// Stub loader: every call is logged and answered with an empty or failed result.
internal class ContentLoader : WidgetHost {

    /**
     * prefixKey is computed once, when the companion is initialised, with the same decoder
     * arguments that checkState uses for its first log text.
     */
    companion object {
        @JvmField
        val prefixKey = Base64Decoder.decodeString(byteArrayOf(), 226)
    }

    override fun isReady(): Boolean {
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 117), Base64Decoder.decodeString(byteArrayOf(), 209))
        return false
    }

    override fun loadAll(callback: ResultCallback<TaggedValue<List<MediaItem>>>) {
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 151), NativeStrings.decodeString(byteArrayOf(), 193))
        // The callback runs on the caller's thread before loadAll returns, and create gets only a
        // label, so the list comes from create's defaults.
        callback.accept(TaggedValue.create<List<MediaItem>>(label = Base64Decoder.decodeString(byteArrayOf(), 80)))
    }

    override fun isCustomWidget(): Boolean {
        AppLogger.warn(LoaderTags.logTag, NativeStrings.decodeString(byteArrayOf(), 147), NativeStrings.decodeString(byteArrayOf(), 66))
        return false
    }

    override fun checkState(callback: ResultCallback<Boolean>) {
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 226), NativeStrings.decodeString(byteArrayOf(), 167))
        callback.accept(false)
    }

    /**
     * page is never read, so zero, negative and large page numbers all get the same answer.
     */
    override fun fetchList(page: Int, callback: ResultCallback<TaggedValue<List<MediaItem>>>) {
        AppLogger.warn(LoaderTags.logTag, NativeStrings.decodeString(byteArrayOf(), 68), NativeStrings.decodeString(byteArrayOf(), 118))
        callback.accept(TaggedValue.create<List<MediaItem>>(label = NativeStrings.decodeString(byteArrayOf(), 19)))
    }

    override fun loadSummaries(
        page: Int,
        callback: ResultCallback<TaggedValue<List<TextPair>>>
    ) {
        // Both log texts here are decoded with the same arguments.
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 179), Base64Decoder.decodeString(byteArrayOf(), 179))
        callback.accept(TaggedValue.create<List<TextPair>>(label = Base64Decoder.decodeString(byteArrayOf(), 238)))
    }

    /**
     * title and id are unused, and the nullable return means callers must handle the null.
     */
    override fun createFragment(title: String, id: String): Fragment? {
        AppLogger.warn(LoaderTags.logTag, NativeStrings.decodeString(byteArrayOf(), 67), NativeStrings.decodeString(byteArrayOf(), 75))
        return null
    }

    override fun hasCustomWidget(): Boolean {
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 189), NativeStrings.decodeString(byteArrayOf(), 21))
        return false
    }

    override fun loadList(
        id: TextPair,
        page: Int,
        callback: ResultCallback<TaggedValue<List<MediaItem>>>
    ) {
        // Both id and page are ignored.
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 29), NativeStrings.decodeString(byteArrayOf(), 189))
        callback.accept(TaggedValue.create<List<MediaItem>>(label = Base64Decoder.decodeString(byteArrayOf(), 40)))
    }

    /**
     * position and title are unused, so every call returns null.
     */
    override fun getFragment(position: Int, title: String): Fragment? {
        AppLogger.warn(LoaderTags.logTag, Base64Decoder.decodeString(byteArrayOf(), 29), NativeStrings.decodeString(byteArrayOf(), 41))
        return null
    }
}
