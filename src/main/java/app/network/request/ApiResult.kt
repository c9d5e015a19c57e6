package app.network.request

import org.json.JSONObject

/** A parsed answer of the server: its code, message and data. */
class ApiResult<T> {
    var code: Int = 0
    var message: String = ""
    var data: T? = null
}

/** The "data" object of an answer, kept as the server sent it. */
open class ResponseData {
    var json: JSONObject = JSONObject()

    open fun fromJson(data: JSONObject) {
        json = data
    }
}

/** The parameters a RequestRunnable posts, sent as one JSON object. */
open class RequestParams(val params: Map<String, Any?> = emptyMap()) {
    open fun toJson(): JSONObject = JSONObject(params)
}

/** Hears how a request ended: the answer's data, or its error code and message. */
interface ApiCallback<T> {
    fun onSuccess(data: T)

    fun onError(code: Int, message: String)
}
