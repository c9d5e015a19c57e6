/*
 * Reads an XML stream into a flat list of key/text entries found directly under a named root
 * element, and keeps them cached for lookup by key. getEntries loads lazily: on first use it calls
 * load, which opens the subclass's stream, skips ahead to the first start tag, lets parseEntries
 * collect the child elements, and then replaces the list and the key map together. getValue reads
 * only the map and never triggers loading, so it returns an empty string until getEntries or load
 * has run. The companion's create returns the asset-backed subclass.
 */
package app.config.resource.xml

import android.content.Context
import app.codec.Base64Decoder
import app.common.text.format.ErrorMessageBuilder
import app.platform.core.runtime.context.provider.AppContextHolder
import app.platform.core.runtime.logging.output.Logger
import com.x.t.NativeStrings
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlResourceCache {
    /**
     * An empty list marks "not loaded", so a file that parses to zero entries is reloaded on every
     * getEntries call.
     */
    private var entriesCache: List<XmlEntry> = ArrayList()
    private val entriesByKey: HashMap<String, XmlEntry> = HashMap(16)

    abstract val rootTag: String

    abstract fun openStream(): InputStream

    val context: Context
        get() = AppContextHolder.getContext()

    fun getEntries(): List<XmlEntry> {
        // When load throws, the error is logged with rootTag in the message and the empty list is
        // returned, so a later call tries again.
        if (entriesCache.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                val builder = StringBuilder()
                builder.append(NativeStrings.decodeString(byteArrayOf(), 53))
                builder.append(rootTag)
                val message = ErrorMessageBuilder.buildMessage(byteArrayOf(), 10, builder)
                Logger.errorFormat(e, message)
            }
        }
        return entriesCache
    }

    fun load() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        val namespaceFeature = Base64Decoder.decodeString(byteArrayOf(), 190)
        parser.setFeature(namespaceFeature, false)
        openStream().use { inputStream ->
            InputStreamReader(inputStream, Base64Decoder.decodeString(byteArrayOf(), 151)).use { reader ->
                parser.setInput(reader)
                val eventType = XmlPullParser.START_TAG
                // Advance to the root element
                while (parser.next() != eventType) {
                }
                val parsed = parseEntries(parser)
                // Both caches are swapped under the lock. With duplicate key names the list keeps
                // every entry, but the map keeps only the last one.
                synchronized(this) {
                    entriesCache = parsed
                    entriesByKey.clear()
                    for (entry in parsed) {
                        entriesByKey[entry.keyName] = entry
                    }
                }
            }
        }
    }

    private fun parseEntries(parser: XmlPullParser): List<XmlEntry> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val list = ArrayList<XmlEntry>()
        // This is the child element currently open. Only elements one level below the root become
        // entries; for example, <root><a>1</a><b>x</b></root> yields a="1" and b="x".
        var current: XmlEntry? = null
        while (true) {
            val next = parser.next()
            if (next == XmlPullParser.END_TAG && parser.getName() == rootTag) {
                break
            }
            when (parser.getEventType()) {
                XmlPullParser.START_TAG -> {
                    if (current != null) {
                        skipElement(parser)
                    }
                    current = XmlEntry(parser.getName(), "")
                }
                // Whitespace between children arrives while current is null and is ignored. Inside
                // an element, each text event overwrites the previous one, so only the last one is
                // kept.
                XmlPullParser.TEXT -> if (current != null) {
                    val text = parser.getText()
                    current.text = text ?: ""
                }
                XmlPullParser.END_TAG -> {
                    if (current != null) {
                        list.add(current)
                    }
                    current = null
                }
            }
        }
        return list
    }

    private fun skipElement(parser: XmlPullParser) {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // The parser starts on the skipped element's START_TAG at depth 1. For <n><m/></n>, the
        // depth goes 1→2→1→0, and the parser stops on n's END_TAG.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth -= 1
                XmlPullParser.START_TAG -> depth += 1
            }
        }
    }

    /**
     * This returns "" both for a missing key and for an element with no text.
     */
    fun getValue(key: String): String {
        val entry = entriesByKey[key]
        return entry?.text ?: ""
    }

    class AssetXmlCache(
        private val fileName: String,
        override val rootTag: String,
    ) : XmlResourceCache() {
        override fun openStream(): InputStream {
            return context.getAssets().open(fileName)
        }
    }

    data class XmlEntry(
        var keyName: String,
        var text: String,
    ) {
        /**
         * The string is built from a decoded prefix, then keyName, a decoded separator, and
         * finally text closed with ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(NativeStrings.decodeString(byteArrayOf(), 43))
            builder.append(keyName)
            val separator = Base64Decoder.decodeString(byteArrayOf(), 79)
            builder.append(separator)
            return ErrorMessageBuilder.appendValue(builder, text, ')')
        }
    }

    companion object {
        @JvmStatic
        fun create(fileName: String, rootTag: String): XmlResourceCache {
            return AssetXmlCache(fileName, rootTag)
        }
    }
}
