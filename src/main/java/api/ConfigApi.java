package api;

import app.ads.config2.AppConfig;
import app.ads.sdk.core.config.DelayRule;
import app.ads.config2.PrivacyConfig;
import app.ads.config2.TrackEvent;
import app.event.data.ApiResponse;
import app.event.data.ScheduledEvent;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigApi {

    @GET("appCfg/v39")
    Deferred<ApiResponse<AppConfig>> fetchAppConfig(@Query("value") String value);

    @GET("/atActive/V2")
    Deferred<ApiResponse<TrackEvent>> fetchActiveList(@Query("value") String value);

    @GET("eventUp/v1")
    Deferred<ApiResponse<Object>> fetchEventUp(@Query("value") String value);

    @GET("dsrCtr/v2")
    Deferred<ApiResponse<DelayRule>> fetchDsrStatus(@Query("value") String value);

    @GET("advanceCfg/V8")
    Deferred<ApiResponse<PrivacyConfig>> fetchAdvanceConfig(@Query("value") String value);

    @GET("getAppVersions/V2")
    Deferred<ApiResponse<List<ScheduledEvent>>> fetchAppVersions(@Query("value") String value);
}
