/*
 * On a Throwable, assigns a Resource.Error with a NativeStrings-decoded message to
 * LocationRepository.locationLiveData, which SuccessItemPoster fills on success.
 */
package app.location.repository

import app.weather.common.base.core.result.Resource
import com.x.t.NativeStrings

object ErrorStatePoster : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LocationRepository.locationLiveData.value = Resource.Error(NativeStrings.decodeString(byteArrayOf(), 95))
    }
}
