// Wi-Fi tool session: the network point currently connected (Wi-Fi or cellular), shared by the Wi-Fi pages.
package app.core.ads.feature

import androidx.lifecycle.MutableLiveData

class ChatSession private constructor() {
    val currentPage = MutableLiveData<PointData>()

    data class PointData(
        var kind: Kind,
        var name: String,
        var ip: String,
        var linkSpeed: String,
        var mac: String,
        var level: Int
    ) {
        // What the speed test shows of the network: its name.
        val description: String get() = name

        enum class Kind { NONE, WIFI, CELL_2G, CELL_3G, CELL_4G, CELL_5G, UNKNOWN, IDLE }

        fun reset() {
            kind = Kind.NONE
            name = ""
            ip = ""
            linkSpeed = ""
            mac = ""
            level = 0
        }
    }

    // The Wi-Fi pages' repository under the name the speed test reaches it by.
    object PageRepository {
        fun getInstance() = app.constants.network.filterWords.wifi.PageRepository.getInstance()
    }

    companion object {
        private val session by lazy { ChatSession() }

        fun getInstance(): ChatSession = session
    }
}
