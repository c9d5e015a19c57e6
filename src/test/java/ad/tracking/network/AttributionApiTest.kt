package ad.tracking.network

import ad.tracking.network.model.TrackingResponse
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/** The attribution query goes to a local server and its JSON comes back in the tracking model. */
class AttributionApiTest {
    @Test
    fun fetchesAttributionFromLocalServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var query = ""
        server.createContext("/tkio/attributionquery") { ex ->
            query = ex.requestURI.query
            val body = """{"info":{"result":"ok","channel":"store","planid":"7"}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(AttributionApi::class.java)
            val res = runBlocking { api.fetchAttribution("k", "android", "d1", "", "o1") as TrackingResponse }
            assertEquals("store", res.info?.channel)
            assertEquals("7", res.info?.planId)
            assertEquals("appkey=k&os=android&deviceid=d1&imei=&oaid=o1", query)
        } finally {
            server.stop(0)
        }
    }
}
