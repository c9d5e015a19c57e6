package app.weather.config.api

import app.reply
import app.withServer
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The weather API turns a local server's JSON replies into the app's weather models. */
@RunWith(RobolectricTestRunner::class)
class RxWeatherApiTest {
    @Test
    fun parsesRealtimeAndDailyReplies() {
        val replies = mapOf(
            "/cy/realtime/v2" to reply("""{"status":"ok","result":{"primary":0,"realtime":{"status":"ok","temperature":21.5,"humidity":0.6,"skycon":"CLEAR_DAY"}}}"""),
            "/cy/daily/v4" to reply("""{"status":"ok","result":{"daily":{"status":"ok","temperature":[{"date":"2026-12-15","max":10,"min":2,"avg":6}],"astro":[{"date":"2026-12-15","sunrise":{"time":"07:30"},"sunset":{"time":"17:05"}}]}}}""")
        )
        withServer(replies) { url ->
            val api = Retrofit.Builder().baseUrl(url)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(RxWeatherApi::class.java)
            val realtime = api.fetchRealtime("116.4", "39.9").blockingFirst()
            assertEquals("ok", realtime.status)
            assertEquals(21.5f, realtime.result.realtime.temperature, 0.01f)
            assertEquals("CLEAR_DAY", realtime.result.realtime.skycon)
            val daily = api.fetchDaily("116.4", "39.9").blockingFirst().result.daily
            assertEquals(10f, daily.temperature[0].max, 0.01f)
            assertEquals("17:05", daily.astro[0].sunset.time)
        }
    }
}
