package ad.common.format.text

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object TextJoiner {
    @JvmStatic fun join(request: Any?, builder: StringBuilder): String = builder.append(request).toString()
}
