/*
 * Builds a request's JSON body, sends it in one synchronous HTTP call to the configured base URL
 * with the aid query parameter, and parses the JSON reply into an ApiResult. The listener gets
 * onSuccess only for code 0 with a data object. Everything else goes to onError.
 */
package app.network.request

import app.network.config.UriConfig
import com.bytedance.applog.AppLog
import org.json.JSONException
import org.json.JSONObject

class RequestRunnable(uriConfig: UriConfig,
                      val request: RequestParams,
                      val aid: String,
                      val requestListener: ApiCallback<ResponseData>) : Runnable {

    var config: UrlSource = UriRequestConfig(uriConfig)

    override fun run() {
        // The cast throws ClassCastException if config has been replaced by another UrlSource.
        val uriRequestConfig: UriRequestConfig = config as UriRequestConfig
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        // Only the content headers depend on AppLog's encrypt-and-compress flag. The body is built
        // the same way in both branches.
        if (AppLog.getEncryptAndCompress()) {
            headers["Content-Type"] = "application/octet-stream;tt-data=a"
            headers["Content-Encoding"] = "gzip"
        } else {
            headers["Content-Type"] = "application/json; encoding=utf-8"
        }
        val jsonParam = request.toJson()
        var responseStr: String? = null
        try {
            // A thrown exception is printed and leaves responseStr null, so it is handled like an
            // empty reply.
            responseStr = HttpUtils.request(1, uriRequestConfig.uriConfig.baseUrl + "?aid=" + aid, headers,
                    jsonParam.toString().toRequestBody(), 2 * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var errCode = -1
        var errMsg: String = ""
        var responseData: ResponseData? = null
        // There are three outcomes. A null or empty reply gives code -1 and "request failed!".
        // Unparseable JSON gives null, which becomes onError(-1, ""). Otherwise the parsed fields
        // are used.
        val apiResult: ApiResult<ResponseData>? = if (responseStr != null && !responseStr.isEmpty()) {
            try {
                val jsonResult = JSONObject(responseStr)
                val result: ApiResult<ResponseData> = ApiResult()
                // optInt returns 0 when "code" is absent, so a reply containing only a data object
                // counts as success.
                result.code = jsonResult.optInt("code")
                result.message = jsonResult.optString("message")
                val data = jsonResult.optJSONObject("data")
                if (data != null) {
                    // ResponseData needs a public no-argument constructor for this reflective
                    // call.
                    responseData = ResponseData::class.java.getConstructor().newInstance()
                    responseData.fromJson(data)
                    result.data = responseData
                }
                result
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        } else {
            val result: ApiResult<ResponseData> = ApiResult()
            result.data = null
            result.code = -1
            result.message = "request failed!"
            result
        }
        val isSuccess: Boolean
        if (apiResult != null) {
            errCode = apiResult.code
            errMsg = apiResult.message
            responseData = apiResult.data
            // Only code 0 counts as success. Any other value, even a positive one, is passed to
            // onError.
            isSuccess = errCode == 0
        } else {
            isSuccess = false
        }
        if (isSuccess) {
            // A success response without a "data" object is reported through onError.
            if (responseData != null) {
                requestListener.onSuccess(responseData)
            } else {
                requestListener.onError(errCode, errMsg)
            }
        } else {
            requestListener.onError(errCode, errMsg)
        }
    }
}
