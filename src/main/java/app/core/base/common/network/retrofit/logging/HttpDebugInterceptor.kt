// Debug logging of HTTP exchanges on OkHttp's logging interceptor, set up by a builder.
package app.core.base.common.network.retrofit.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpDebugInterceptor private constructor(b: Builder) : Interceptor {
    private val headers = b.headers.toMap()
    private val delegate = HttpLoggingInterceptor { line ->
        b.collector?.collect(line)
        if (b.verbose) Log.d(b.tag.ifEmpty { "Http" }, b.name + line.take(b.lineLimit * 1024))
    }.apply { level = HttpLoggingInterceptor.Level.valueOf(b.level.name) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach { (k, v) -> if (k.isNotEmpty()) request.header(k, v) }
        return delegate.intercept(object : Interceptor.Chain by chain {
            override fun request() = request.build()
        })
    }

    class Builder {
        internal var verbose = false
        internal var level = HttpLogLevel.BASIC
        internal var lineLimit = 4
        internal var collector: DebugEventCollector? = null
        internal var tag = ""
        internal var name = ""
        internal val headers = LinkedHashMap<String, String>()

        fun setVerbose(v: Boolean) = apply { verbose = v }
        fun setLevel(l: HttpLogLevel) = apply { level = l }
        fun setLineLimit(n: Int) = apply { lineLimit = n }
        fun setCollector(c: DebugEventCollector) = apply { collector = c }
        fun setTag(t: String) = apply { tag = t }
        fun setName(n: String) = apply { name = n }
        fun addHeader(k: String, v: String) = apply { headers[k] = v }
        fun build() = HttpDebugInterceptor(this)
    }
}
