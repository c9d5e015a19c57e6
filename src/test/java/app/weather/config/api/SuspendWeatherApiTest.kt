package app.weather.config.api

import app.coroutine.RetrofitProvider
import app.reply
import app.withServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location API, through the app's Retrofit set-up, turns a local server's replies into the app's models. */
@RunWith(RobolectricTestRunner::class)
class SuspendWeatherApiTest {
    @Test
    fun parsesReverseGeocodeAndGeocodeReplies() {
        val replies = mapOf(
            "/GetGeoAddressbyLocation/v1" to reply("""{"code":200,"message":"ok","data":{"status":"1","regeocode":{"formatted_address":"A road 1",
                "addressComponent":{"province":"P","city":"C","district":"D","adcode":"110105"},"roads":[{"name":"A road"}]}}}"""),
            "/GetGeoAddressbyName/v1" to reply("""{"code":500,"message":"none"}""")
        )
        withServer(replies) { url ->
            val api = RetrofitProvider.buildRetrofit(url, OkHttpClient()).create(SuspendWeatherApi::class.java)
            val regeo = runBlocking { api.reverseGeocode("116.4,39.9") }
            assertTrue(regeo.isSuccess && regeo.hasData)
            val result = regeo.data!!.regeocode!!
            assertEquals("A road 1", result.formattedAddress)
            assertEquals("110105", result.addressComponent.adcode)
            assertEquals("C", result.addressComponent.city)
            val missing = runBlocking { api.geocodeByName("x") }
            assertFalse(missing.isSuccess || missing.hasData)
            assertEquals("none", missing.message)
        }
    }
}
