package app.config.resource.xml

import android.content.Context
import app.codec.Base64Decoder
import com.x.t.NativeStrings

object ResourceHelper {

    /**
     * Looks up a resource by name and returns its string value, or an empty string on failure
     */
    fun getStringResource(context: Context, resourceName: String): String {
        return try {
            val resId = context.resources.getIdentifier(
                resourceName,
                Base64Decoder.decodeString(byteArrayOf(), 255),
                context.packageName,
            )
            context.resources.getString(resId)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Looks up a resource by name and parses its string value as an integer, or returns -1
     */
    fun getIntResource(context: Context, resourceName: String): Int {
        return try {
            val resId = context.resources.getIdentifier(
                resourceName,
                NativeStrings.decodeString(byteArrayOf(), 209),
                context.packageName,
            )
            context.resources.getString(resId).toIntOrNull() ?: -1
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Looks up a resource by name and parses its string value as a boolean, or returns false
     */
    fun getBooleanResource(context: Context, resourceName: String): Boolean {
        return try {
            val resId = context.resources.getIdentifier(
                resourceName,
                NativeStrings.decodeString(byteArrayOf(), 229),
                context.packageName,
            )
            context.resources.getString(resId).toBoolean()
        } catch (e: Exception) {
            false
        }
    }
}
