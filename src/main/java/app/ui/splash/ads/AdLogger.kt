// The model that the splash ad host (AdRootLocator) shares with the panel's pages through their activity.
package app.ui.splash.ads

typealias AdLogger = FragmentViewModel
