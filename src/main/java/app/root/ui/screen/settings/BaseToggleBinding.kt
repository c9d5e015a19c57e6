// The step-page base that the progress pages name BaseToggleBinding: AdError2 of this package.
package app.root.ui.screen.settings

typealias BaseToggleBinding<T, VM> = AdError2<T, VM>
