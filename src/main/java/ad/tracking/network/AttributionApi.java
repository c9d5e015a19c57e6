/*
 * Declares a Retrofit GET to the attribution query endpoint that sends an app key, OS type and
 * device identifiers as query parameters and returns a TrackingResponse.
 */
package ad.tracking.network;

import ad.tracking.network.model.TrackingResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttributionApi {

    /**
     * The trailing Continuation makes this a Kotlin suspend call seen from Java, which is why the
     * return type is Object.
     */
    @GET("/tkio/attributionquery")
    Object fetchAttribution(@Query("appkey") String appKey,
                            @Query("os") String osType,
                            @Query("deviceid") String deviceId,
                            @Query("imei") String imei,
                            @Query("oaid") String oaid,
                            Continuation<? super TrackingResponse> continuation);
}
