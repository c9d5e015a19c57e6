package app.constants.network.filterWords.wifi

import app.constants.point.api.PointRepository
import app.constants.data.point.api.impl.InfoCollector
import androidx.lifecycle.LiveData
import app.live.observer.SingleLiveEvent
import com.x.t.NativeStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PageRepository private constructor() {
    companion object {
        private val sharedInstance: PageRepository by lazy {
            PageRepository()
        }

        fun getInstance(): PageRepository {
            return sharedInstance
        }

        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 53)
    }

    val dataSource: PointRepository by lazy {
        InfoCollector()
    }

    val scope: CoroutineScope by lazy {
        MainScope()
    }

    private val pageHolder: SingleLiveEvent<PointData> = SingleLiveEvent<PointData>()

    val settingsHolder: SingleLiveEvent<ContentFragment> = SingleLiveEvent<ContentFragment>()

    val pages: SingleLiveEvent<List<WifiNetwork>> = SingleLiveEvent<List<WifiNetwork>>()

    val requestHolder: SingleLiveEvent<WifiFilter> = SingleLiveEvent<WifiFilter>()

    val currentPage: SingleLiveEvent<PointData> get() = pageHolder

    init {
        initialize()
    }

    fun findActivePage(): WifiNetwork? {
        return pages.value?.firstOrNull({ it.hidden }) 
    }

    fun loadCurrentPage() {
        scope.launch {
            val point = dataSource.loadPoint()
            pageHolder.setValue(point)
        }
    }

    fun refresh() = loadCurrentPage()

    fun getRequest(): LiveData<PointData> = currentPage

    fun loadPages() {
        scope.launch {
            val list = dataSource.loadPoints() ?: return@launch 
            pages.setValue(list)
        }
    }

    fun initialize() {
        loadCurrentPage()
        loadPages()
    }

    fun setSettings(settings: ContentFragment) {
        settingsHolder.setValue(settings)
    }

    fun updateRequest(mode: AdError2, flag: Boolean, index: Int = 0, text: String = "") {
        // These modes need the current page reloaded before the request is published
        if (mode == AdError2.CURRENT_PAGE || mode == AdError2.SETTINGS) {
            loadCurrentPage()
        }
        requestHolder.setValue(WifiFilter(mode = mode, enabled = flag, priority = index, label = text))
    }
}
