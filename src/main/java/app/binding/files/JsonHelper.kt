// JSON to and from objects under the names the flag policy calls: GsonHelper's (null on failure).
package app.binding.files

object JsonHelper {
    fun toJson5(any: Any): String? = GsonHelper.toJson(any)

    fun <T> fromJsonClass(json: String, classOfT: Class<T>): T? = GsonHelper.fromJson(json, classOfT)
}
