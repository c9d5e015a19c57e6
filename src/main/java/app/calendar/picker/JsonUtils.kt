/*
 * Shares one lazily created Gson; both parse helpers return null on any exception instead of
 * throwing.
 */
package app.calendar.picker

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {
    private val gson by lazy { Gson() }


    /**
     * This public accessor lets the public inline parseObject reach the private gson.
     */
    val getGson: Gson
        get() {
            return gson
        }
     fun <T> fromJson4(json: String, type: Type): T? {
        try {
            return  gson.fromJson(json, type)
        } catch (e: Exception) {
            return  null
        }
    }

     fun Any.toJson4(): String {
        return gson.toJson(this)
    }

     inline fun <reified T> parseObject(json: String): T? {
        return try {
             getGson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            null

        }
    }

}
