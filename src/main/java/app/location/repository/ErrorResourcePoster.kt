/*
 * On a Throwable, assigns a Resource.Error with a Base64Decoder-decoded message to
 * LocationRepository.resultLiveData, which ListSuccessPoster fills on success.
 */
package app.location.repository

import app.weather.common.base.core.result.Resource
import app.codec.Base64Decoder

object ErrorResourcePoster : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LocationRepository.resultLiveData.value = Resource.Error(Base64Decoder.decodeString(byteArrayOf(), 27))
    }
}
