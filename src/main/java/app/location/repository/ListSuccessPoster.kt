/*
 * Wraps a list of LocationItem in Resource.Success and assigns it to
 * LocationRepository.resultLiveData, replacing any earlier value; an empty list is still posted as
 * a success.
 */
package app.location.repository

import app.weather.common.base.core.result.Resource
import app.main.location.data.remote.model.item.LocationItem

object ListSuccessPoster : (List<LocationItem>) -> Unit {
    override fun invoke(list: List<LocationItem>) {
        postList(list)
    }

    fun postList(list: List<LocationItem>) {
        LocationRepository.resultLiveData.value = Resource.Success(list)
    }
}
