/*
 * Reads values from the app's manifest meta-data through PackageManager and keeps each one it
 * finds in a process-wide map keyed by name, so a later lookup of that key skips the package
 * query.
 */
package app.binding.files

import android.content.Context
import android.content.pm.PackageManager
import java.util.HashMap

object MetaDataReader {
    private val metaDataCache = HashMap<String, String>(8)

    fun getMetaDataString(context: Context, key: String, defaultValue: String = ""): String {
        return readMetaData(context, key, defaultValue) ?: defaultValue
    }

    fun readMetaData(context: Context, key: String, defaultValue: String?): String? {
        // A cached value returns at once, so defaultValue is ignored for keys already found.
        getCachedMetaData(key)?.let { return it }
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // Any meta-data type is turned to text with toString.
            val value = appInfo.metaData?.get(key)?.toString()
            if (value != null) {
                // Only found values are cached, so a missing key queries PackageManager again on
                // every call.
                metaDataCache[key] = value
                return value
            }
        } catch (e: Exception) {
            // On any exception the method falls through and returns defaultValue.
            e.printStackTrace()
        }
        return defaultValue
    }

    private fun getCachedMetaData(key: String): String? = metaDataCache[key]
}
