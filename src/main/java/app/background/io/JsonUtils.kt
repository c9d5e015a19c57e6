package app.background.io

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson helpers; parse failures give null. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)
    @JvmStatic fun toJson3(value: Any?): String = gson.toJson(value)

    @JvmStatic fun <T> fromJson(json: String?, type: Type): T? = try { gson.fromJson<T>(json, type) } catch (e: Exception) { null }
    @JvmStatic fun <T> fromJson(json: String?, type: Class<T>): T? = try { gson.fromJson(json, type) } catch (e: Exception) { null }
    @JvmStatic fun <T> fromJson2(json: String?, type: Class<T>): T? = fromJson(json, type)
    @JvmStatic fun <T> fromJson3(json: String?, type: Type): T? = fromJson<T>(json, type)
}
