/*
 * Converts objects to and from JSON with a fresh Gson per call. Any exception is printed and
 * turned into null, so callers must treat null as failure.
 */
package app.binder.device

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonHelper {

    fun toJson2(`object`: Any): String? {
        return try {
            val gson = Gson()
            gson.toJson(`object`)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Takes a reflective Type, so generic targets such as parameterized lists can be read.
     */
    fun <T> fromJsonType(json: String, type: Type): T? {
        return try {
            val gson = Gson()
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJsonClass(json: String, type: Class<T>): T? {
        return try {
            val gson = Gson()
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
