/*
 * Reads a cached JSON string under a fixed key and parses it into an ApiResponse of AppConfig,
 * using the CachedSecondaryResponseType token; an empty entry yields null.
 */
package app.net.api.loader

import app.ads.config2.AppConfig
import app.background.io.JsonUtils
import app.cache.kv.CacheManager
import app.event.data.ApiResponse
import com.x.t.NativeStrings

suspend fun loadCachedSecondaryResponse(): ApiResponse<AppConfig>? {
    val cached = CacheManager.getString(NativeStrings.decodeString(byteArrayOf(), 104))
    if (cached.isEmpty()) return null
    val type = CachedSecondaryResponseType().getType()
    return JsonUtils.fromJson3(cached, type)
}
