package ad.tracking.network

import ad.tracking.network.model.TrackingResponse
import app.withServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The attribution query goes to a local server and its JSON comes back in the tracking model. */
class AttributionApiTest {
    @Test
    fun fetchesAttributionFromLocalServer() {
        var query = ""
        val reply = { ex: com.sun.net.httpserver.HttpExchange ->
            query = ex.requestURI.query
            """{"info":{"result":"ok","channel":"store","planid":"7"}}""".toByteArray()
        }
        val res = withServer(mapOf("/tkio/attributionquery" to reply)) { url ->
            val api = Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build().create(AttributionApi::class.java)
            runBlocking { api.fetchAttribution("k", "android", "d1", "", "o1") as TrackingResponse }
        }
        assertEquals("store", res.info?.channel)
        assertEquals("7", res.info?.planId)
        assertEquals("appkey=k&os=android&deviceid=d1&imei=&oaid=o1", query)
    }
}
