/*
 * On a Throwable, assigns a Resource.Error with a NativeStrings-decoded message to
 * LocationRepository.altResultLiveData, which AltSuccessItemPoster fills on success.
 */
package app.location.repository

import app.weather.common.base.core.result.Resource
import com.x.t.NativeStrings

object FallbackErrorPoster : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LocationRepository.altResultLiveData.value = Resource.Error(NativeStrings.decodeString(byteArrayOf(), 3))
    }
}
