package app.calendar.picker

import com.google.gson.Gson

/** The JSON helper CalendarHelper stores its result with: JsonUtils' Gson under the names it calls. */
object DimensionHelper {
    val gson: Gson
        get() = JsonUtils.getGson

    fun toJson(value: Any): String = with(JsonUtils) { value.toJson4() }
}
