// The page that the torch package's animated step page shows under its animation while it has steps to play through:
// the same plain page as the animated step page's ItemFragment (nothing in the tree describes its content).
package app.download.ui.settings

typealias SettingsFragment = app.root.ui.screen.download.item.ItemFragment
