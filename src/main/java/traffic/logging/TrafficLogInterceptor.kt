// Logs HTTP traffic to a sink, at the chosen detail (OkHttp's logging interceptor underneath).
package traffic.logging

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class TrafficLogInterceptor(private val sink: LogSink) : Interceptor {
    enum class Detail { NONE, BASIC, HEADERS, BODY }

    fun interface LogSink {
        fun log(message: String)
    }

    var level: Detail = Detail.NONE

    override fun intercept(chain: Interceptor.Chain): Response =
        HttpLoggingInterceptor { sink.log(it) }.apply { level = HttpLoggingInterceptor.Level.valueOf(this@TrafficLogInterceptor.level.name) }
            .intercept(chain)
}
