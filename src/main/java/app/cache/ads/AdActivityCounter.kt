// Counts the ad host activities and the in-app ad activities opened since start.
package app.cache.ads

object AdActivityCounter {
    private var hostCount = 0
    private var inAppCount = 0

    fun onHostActivityCreated() {
        hostCount++
    }

    fun getInAppCount(): Int = inAppCount

    fun setInAppCount(count: Int) {
        inAppCount = count
    }
}
