// Wi-Fi data source: the networks of the last scan and the point now connected, as the Wi-Fi collector reads them.
package app.constants.data.point.api.impl

import app.constants.network.filterWords.wifi.PointData
import app.constants.network.filterWords.wifi.WifiNetwork
import app.constants.point.api.PointRepository
import wifi.info.collector.ResultCallback

class InfoCollector : PointRepository {
    override suspend fun loadPoints(): List<WifiNetwork> =
        ResultCallback.getInstance().scanResults().map {
            WifiNetwork(it.SSID.orEmpty(), it.BSSID.orEmpty(), it.level, capabilities = it.capabilities.orEmpty())
        }

    override suspend fun loadPoint(): PointData = ResultCallback.getInstance().collectWifiInfo()
}
