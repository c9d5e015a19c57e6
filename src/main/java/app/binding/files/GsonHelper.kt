/*
 * Wraps Gson serialization and parsing so that failures return null instead of throwing. Each call
 * builds a fresh Gson instance, and a caught exception is printed rather than passed on.
 */
package app.binding.files

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonHelper {

    fun toJson(any: Any): String? {
        return try {
            Gson().toJson(any)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Use this overload for generic targets such as lists, because a Class object cannot carry
     * type arguments.
     */
    fun <T> fromJson(json: String, typeOfT: Type): T? {
        return try {
            Gson().fromJson<T>(json, typeOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJson(json: String, classOfT: Class<T>): T? {
        return try {
            Gson().fromJson(json, classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
