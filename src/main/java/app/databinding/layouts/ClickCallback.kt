// Callback with a primary and a secondary action (the clock view model starts and stops its time updates).
package app.databinding.layouts

interface ClickCallback {
    fun onPrimary()
    fun onSecondary()

    /** Drops what it holds (the network monitor's one-time cleanup when ads are switched off); nothing by default. */
    fun reset() {}
}
