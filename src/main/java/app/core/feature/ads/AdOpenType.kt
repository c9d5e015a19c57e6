// The progress page's task is the Wi-Fi signal source (its loadFloat reads the connected network's signal).
package app.core.feature.ads

typealias AdOpenType = app.scan.subnet.FloatSource
