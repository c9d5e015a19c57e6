/*
 * Times each request from just before proceed until a response or an exception returns, and
 * reports exactly one onCompleted per call. A 2xx response is reported with a null error. Any
 * other response is reported with an Exception whose message is built from the msg and code fields
 * of the peeked JSON body, and the response is still returned. A thrown exception is reported with
 * code 0 and then rethrown unchanged.
 */
package app.http.log

import app.codec.Base64Decoder
import com.google.gson.JsonParser
import com.x.t.NativeStrings
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * OkHttp 拦截器：记录每个请求的路径、HTTP 响应码和耗时（ms），并通过 `ResultListener` 回传。
 *
 * 非 2xx 时只 `peekBody` 解析前 1KB 作为错误详情，不消费 response body。
 * 请求本身失败时回传响应码 0 和异常，然后原样抛出。
 */
class RequestTimingInterceptor(
    private val listener: ResultListener
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val t0 = System.nanoTime()
        val request = chain.request()
        val path = request.url.encodedPath
        // runCatching holds the exception so the elapsed time can be measured and reported before
        // it is rethrown.
        val result = runCatching { chain.proceed(request) }
        // toMillis truncates, so 2_900_000 ns becomes 2 ms.
        val costMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t0)
        if (result.isSuccess) {
            val response = result.getOrThrow()
            val code = response.code
            if (response.isSuccessful) {
                listener.onCompleted(path, code, costMs, null)
            } else {
                // 非 2xx：peekBody 取 msg / code 做 error 细节
                var bodyMsg = ""
                val bodyText = response.peekBody(1024)?.use { body -> body.source().readUtf8() }
                // -1 means no numeric code. A body that does not parse, is not a JSON object, or
                // lacks the field gives -1, and bodyMsg may already be set even when the code
                // field is missing.
                val bodyCode = if (bodyText != null) {
                    try {
                        val obj = JsonParser.parseString(bodyText).asJsonObject
                        obj.getAsJsonPrimitive(NativeStrings.decodeString(byteArrayOf(), 74))?.asString?.let { bodyMsg = it }
                        obj.getAsJsonPrimitive(NativeStrings.decodeString(byteArrayOf(), 209))?.asNumber?.toInt() ?: -1
                    } catch (e: Throwable) {
                        -1
                    }
                } else {
                    -1
                }
                // The fallback message is used only when both fields are absent. A body with a msg
                // but no code still yields "[-1…msg)".
                val errorMsg = if (bodyCode == -1 && bodyMsg.isEmpty()) {
                    NativeStrings.decodeString(byteArrayOf(), 134)
                } else {
                    "[$bodyCode${Base64Decoder.decodeString(byteArrayOf(), 78)}$bodyMsg)"
                }
                listener.onCompleted(
                    path, code, costMs,
                    Exception(errorMsg)
                )
            }
            return response
        }
        val error = result.exceptionOrNull()
            ?: RuntimeException(NativeStrings.decodeString(byteArrayOf(), 25) + path + "]")
        // 0 stands for "no HTTP response", because none exists on this path.
        listener.onCompleted(path, 0, costMs, error)
        throw error
    }

    /** 每个请求完成后（成功或失败）回传一次。 */
    interface ResultListener {
        fun onCompleted(path: String, responseCode: Int, costTime: Long, error: Throwable?)
    }
}
