package ad.ad.format.core

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun buildMessage(request: Any?, builder: StringBuilder): String = builder.append(request).toString()
}
