package app.sync.repository;

import app.ads.config2.AppConfig;
import app.ads.sdk.core.config.DelayRule;
import app.ads.config2.PrivacyConfig;
import app.ads.config2.RequestSpec;
import app.ads.config2.TrackEvent;
import app.event.data.ApiResponse;
import app.event.data.ScheduledEvent;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SuspendConfigApi {

    Object fetchAppConfigSuspend(Continuation<? super ApiResponse<AppConfig>> continuation);

    Object saveAdvanceConfig(ApiResponse<PrivacyConfig> config, Continuation<? super Boolean> continuation);

    Object fetchAdvanceConfigEntry(Continuation<? super ApiResponse<PrivacyConfig>> continuation);

    Object fetchDsrCounter(Continuation<? super ApiResponse<DelayRule>> continuation);

    Object fetchDsrStatusSuspend(Continuation<? super ApiResponse<DelayRule>> continuation);

    Object fetchDelayConfig(Continuation<? super ApiResponse<DelayRule>> continuation);

    Object fetchAdvanceConfigList(Continuation<? super ApiResponse<PrivacyConfig>> continuation);

    Object fetchActiveEntryList(Continuation<? super ApiResponse<TrackEvent>> continuation);

    Object saveActiveList(ApiResponse<TrackEvent> activeConfig, Continuation<? super Boolean> continuation);

    Object fetchActiveEntry(Continuation<? super ApiResponse<TrackEvent>> continuation);

    Object saveDsrCounter(ApiResponse<DelayRule> counter, Continuation<? super Boolean> continuation);

    Object saveAppConfig(ApiResponse<AppConfig> config, Continuation<? super Boolean> continuation);

    Object fetchActiveEntries(Continuation<? super ApiResponse<TrackEvent>> completion);

    Object fetchAppConfigs(Continuation<? super ApiResponse<AppConfig>> completion);

    long getLastSyncTime();

    Object fetchDsrCounterAsync(Continuation<? super ApiResponse<DelayRule>> continuation);

    Object postEventUp(List<RequestSpec> requests, Continuation<? super ApiResponse<Object>> continuation);

    Object fetchAppVersions(Continuation<? super ApiResponse<List<ScheduledEvent>>> completion);
}
