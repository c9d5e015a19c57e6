// The Wi-Fi pages' network point is the Wi-Fi session's (ResultCallback.collectWifiInfo gives it).
package app.constants.network.filterWords.wifi

typealias PointData = app.core.ads.feature.ChatSession.PointData
