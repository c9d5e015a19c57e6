/*
 * Holds a record of mutable properties with defaults, and builds a text form by joining decoded
 * separator strings with selected property values, in declaration order.
 */
package app.media.model

import android.net.Uri
import app.core.strings.codec.impl.StringDecoder
import app.recycle.model.RecycledFileInfo
import com.strings.codec.KeyedStringDecoder

/**
 * As a data class, equals, hashCode and copy use all twelve constructor properties, so changing
 * any var after storing an instance in a hashed collection changes its hash.
 */
data class ActivityNavigator(
	var label: String = "",
	var priority: Int =0,
	var segment: Int=0,
	var sourceUrl: String = "",
	var targetPath: String = "",
	var startOffset: Long = 0L,
	var totalBytes: Long = 0L,
	var mimeType: String = "",
	var owner: RecycledFileInfo? = null,
	var status: Int = -1,
	var contentUri: Uri? = null,
	var fileName: String = "",
) {
	// Only some of the fields are printed; startOffset, owner, status, contentUri and fileName are left out.
	override fun toString(): String {
		// The first five separators come from StringDecoder and the last two from
		// KeyedStringDecoder, each called with a byte array and a number.
		return StringDecoder.decode(byteArrayOf(), 233) + label +
			StringDecoder.decode(byteArrayOf(), 211) + priority +
			StringDecoder.decode(byteArrayOf(), 32) + segment +
			StringDecoder.decode(byteArrayOf(), 31) + sourceUrl +
			StringDecoder.decode(byteArrayOf(), 110) + targetPath +
			KeyedStringDecoder.decode(byteArrayOf(), 23) + totalBytes +
			KeyedStringDecoder.decode(byteArrayOf(), 53) + mimeType
	}
}
