// The step-page base under the name the RAM boost page imports: AdError2 of this package.
package app.root.ui.screen.settings

typealias BaseSettingsFragment<T, VM> = AdError2<T, VM>
