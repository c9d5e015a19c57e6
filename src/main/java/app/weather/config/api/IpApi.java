/*
 * Retrofit interface for IP lookup and reverse geocoding, written as Kotlin suspend functions:
 * each method takes a Continuation and returns Object, and the decoded reply arrives through that
 * continuation.
 */
package app.weather.config.api;

import app.geo.address.GeocodeResult;
import app.geo.address.RegeocodeResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IpApi {
    @GET("v3/ip")
    Object fetchIpV3(Continuation<? super Object> continuation);

    /**
     * Uses the same v3/ip path as fetchIpV3, but also sends a key query parameter and yields the
     * raw OkHttp body undecoded.
     */
    @GET("v3/ip")
    Object fetchIpRaw(@Query("key") String key, Continuation<? super ResponseBody> continuation);

    @GET("v5/ip")
    Object fetchIpDetail(@Query("key") String key, @Query("type") String type, @Query("ip") String ip, Continuation<? super ResponseBody> continuation);

    @GET("v5/ip")
    Object fetchIpInfoV5(@Query("type") String type, @Query("ip") String ip, Continuation<? super RegeocodeResponse<Object>> continuation);

    @GET("v3/geocode/regeo")
    Object reverseGeocodeV3(@Query("location") String location, Continuation<? super RegeocodeResponse<GeocodeResult>> continuation);
}
