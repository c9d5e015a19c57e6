/*
 * Builds a text load task whose metadata key is decoded through NativeStrings.
 */
package app.internal.util

import android.content.Context
import com.x.t.NativeStrings

class DefaultTextLoadTask(
    context: Context,
    defaultValue: String = ""
) : TextLoadTask(context, NativeStrings.decode(byteArrayOf(), 207), defaultValue)
