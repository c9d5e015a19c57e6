/*
 * Retrofit interface of Kotlin suspend functions for city lookup, geocoding, area lists, click
 * reporting, daily weather and IP location. Most replies are wrapped in ApiResponse. Each method
 * returns Object because its result is delivered through its Continuation.
 */
package app.weather.config.api;

import app.map.geo.search.result.address.ApiPayload;
import app.geo.address.ApiResponse;
import app.geo.address.DistrictLocation;
import app.geo.address.GeocodeResponse;
import app.geo.address.GeocodeResult;
import app.geo.address.IpLocationResponse;
import app.geo.address.RegeocodeResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuspendWeatherApi {
    /**
     * Typed as a Unit continuation, so the reply body is not decoded and the caller learns only
     * whether the call completed or threw.
     */
    @GET("recordCityClick/v1")
    Object reportCityClick(@Query("adcode") String adcode, Continuation<? super Unit> continuation);

    @GET("GetGeoAddressbyName/v1")
    Object geocodeByName(@Query("cname") String cname, Continuation<? super ApiResponse<GeocodeResponse>> continuation);

    @GET("getHotCitys/v1")
    Object listHotCities(Continuation<? super ApiResponse<List<Object>>> continuation);

    /**
     * Shares the getAreaListBySelect/v1 path with listAreasById, but this variant sends no id
     * query parameter.
     */
    @GET("getAreaListBySelect/v1")
    Object listAreas(Continuation<? super ApiResponse<List<Object>>> continuation);

    @GET("getAreaListBySelect/v1")
    Object listAreasById(@Query("id") String id, Continuation<? super ApiResponse<List<Object>>> continuation);

    @GET("getAreaListBySearch/v1")
    Object searchAreas(@Query("name") String query, Continuation<? super ApiResponse<List<Object>>> continuation);

    /**
     * Uses the same cy/daily/v4 path and x/y parameters as RxWeatherApi.fetchDaily, but suspends
     * and hands back the raw OkHttp body instead of a decoded DailyListWrapper.
     */
    @GET("cy/daily/v4")
    Object fetchDailyRaw(@Query("x") String longitude, @Query("y") String latitude, Continuation<? super ResponseBody> continuation);

    @GET("GetGeoAddressbyLocation/v1")
    Object reverseGeocode(@Query("location") String location, Continuation<? super ApiResponse<RegeocodeResponse<GeocodeResult>>> continuation);

    @GET("GetGeoAddressbyName/v2")
    Object geocodeByAdcode(@Query("adcode") String adcode, Continuation<? super ApiResponse<GeocodeResponse>> continuation);

    @GET("cy/getIpInfo")
    Object fetchIpInfo(Continuation<? super ApiResponse<ApiPayload>> continuation);

    /**
     * fetchIpAddr and fetchIpAddrRaw call the same cy/getIpAddr path and differ only in the
     * payload type that Gson decodes inside ApiResponse.
     */
    @GET("cy/getIpAddr")
    Object fetchIpAddr(Continuation<? super ApiResponse<IpLocationResponse>> continuation);

    @GET("cy/getIpAddr")
    Object fetchIpAddrRaw(Continuation<? super ApiResponse<Object>> continuation);

    @GET("cy/getIpAddr/v2")
    Object fetchIpAddrV2(Continuation<? super ApiResponse<DistrictLocation>> continuation);
}
