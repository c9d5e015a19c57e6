/*
 * Keeps the full generic type ApiResponse<AppConfig> at runtime, so cached JSON parses into
 * AppConfig.
 */
package app.net.api.loader

import app.ads.config2.AppConfig
import app.event.data.ApiResponse
import com.google.gson.reflect.TypeToken

class CachedSecondaryResponseType : TypeToken<ApiResponse<AppConfig>>()
