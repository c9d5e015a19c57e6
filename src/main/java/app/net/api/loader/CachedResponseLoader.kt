/*
 * Reads a cached JSON string under a fixed key and parses it into an ApiResponse of TrackEvent,
 * using the CachedResponseType token; an empty entry yields null.
 */
package app.net.api.loader

import app.ads.config2.TrackEvent
import app.background.io.JsonUtils
import app.cache.kv.CacheManager
import app.codec.Base64Decoder
import app.event.data.ApiResponse

suspend fun loadCachedResponse(): ApiResponse<TrackEvent>? {
    val cached = CacheManager.getString(Base64Decoder.decodeString(byteArrayOf(), 216))
    if (cached.isEmpty()) return null
    val type = CachedResponseType().getType()
    return JsonUtils.fromJson3(cached, type)
}
