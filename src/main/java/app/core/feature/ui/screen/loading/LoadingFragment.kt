// The loading step page under the name the default controller imports: the settings loading page (e_3).
package app.core.feature.ui.screen.loading

typealias LoadingFragment = app.root.ui.screen.settings.loading.LoadingFragment
