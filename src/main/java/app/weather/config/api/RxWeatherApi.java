/*
 * Retrofit interface that returns RxJava Observables for weather data. Each coordinate method
 * sends the longitude as query x and the latitude as y. The wrapper type sets which model Gson
 * decodes the payload into.
 */
package app.weather.config.api;

import app.map.geo.search.result.address.address2.ActivityNavigator;
import app.map.geo.search.result.address.address2.CalendarHelper;
import app.geo.address2.DailyListWrapper;
import app.map.geo.search.result.address.address2.HourlyData;
import app.geo.address2.HourlyListWrapper;
import app.geo.address2.MinutelyWrapper;
import app.geo.address2.RealtimeListWrapper;
import app.map.geo.search.result.address.address2.ResultCallback;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RxWeatherApi {
    /**
     * Takes no query parameters and is typed as a plain Object, so the caller must interpret the
     * shape of the decoded body.
     */
    @GET("cy/tqyb/v2")
    Observable<Object> fetchTqyb();

    @GET("cy/hourly/v2")
    Observable<HourlyListWrapper<HourlyData>> fetchHourly(@Query("x") String longitude, @Query("y") String latitude);

    @GET("cy/realtime/v2")
    Observable<RealtimeListWrapper<CalendarHelper>> fetchRealtime(@Query("x") String longitude, @Query("y") String latitude);

    @GET("cy/daily/v4")
    Observable<DailyListWrapper<ResultCallback>> fetchDaily(@Query("x") String longitude, @Query("y") String latitude);

    @GET("cy/minutely/v2")
    Observable<MinutelyWrapper<ActivityNavigator>> fetchMinutely(@Query("x") String longitude, @Query("y") String latitude);
}
