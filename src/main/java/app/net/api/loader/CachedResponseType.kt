// The Gson type of the cached track-event response, as CachedSecondaryResponseType is of the app config's.
package app.net.api.loader

import app.ads.config2.TrackEvent
import app.event.data.ApiResponse
import com.google.gson.reflect.TypeToken

class CachedResponseType : TypeToken<ApiResponse<TrackEvent>>()
