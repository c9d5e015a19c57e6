// The page interstitial's states as the list page (app.ui.list3.ListFragment) tests them: shown, closed, clicked, failed.
package app.net.config

object Strings {
    enum class AdLoadState { WifiEnabledCheckBlock, WifiConnectedBlock, WifiOpenCheck, WifiFailedBlock }
}
