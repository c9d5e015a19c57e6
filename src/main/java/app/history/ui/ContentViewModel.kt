package app.history.ui

import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constants.network.filterWords.wifi.PageRepository
import app.constants.network.filterWords.wifi.PointData
import app.constants.point.ServerEndpoint
import app.media.model.TaggedValue
import kotlinx.coroutines.launch
import wifi.info.collector.StringDecoder

/**
 * The LAN scan page's model: the network point the device is on (or why there is none), then the hosts of its subnet
 * that answer, as they are found; the item-state listener is told when the scan is over.
 */
class ContentViewModel : ViewModel() {
    val animations = MutableLiveData<TaggedValue<PointData>>()
    val frameIds = MutableLiveData<List<ServerEndpoint>>()
    private var itemStateListener: (() -> Unit)? = null

    fun setOnItemStateListener(listener: () -> Unit) {
        itemStateListener = listener
    }

    init {
        viewModelScope.launch {
            val point = PageRepository.getInstance().dataSource.loadPoint()
            if (point == null || point.ip.isEmpty()) {
                animations.value = TaggedValue.create()
                return@launch
            }
            animations.value = TaggedValue.of(point)
            val found = ArrayList<ServerEndpoint>()
            StringDecoder().transfer(point.ip, Consumer { host ->
                found.add(host)
                frameIds.postValue(ArrayList(found))
            })
            itemStateListener?.invoke()
        }
    }
}
