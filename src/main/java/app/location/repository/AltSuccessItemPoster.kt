/*
 * Wraps a LocationItem in Resource.Success and assigns it to LocationRepository.altResultLiveData,
 * where FallbackErrorPoster writes the matching error.
 */
package app.location.repository

import app.weather.common.base.core.result.Resource
import app.main.location.data.remote.model.item.LocationItem

object AltSuccessItemPoster : (LocationItem) -> Unit {
    override fun invoke(item: LocationItem) {
        postItem(item)
    }

    fun postItem(item: LocationItem) {
        LocationRepository.altResultLiveData.value = Resource.Success(item)
    }
}
