// The loading step page under the name the clean-up loading page extends: the settings loading page (e_3).
package app.root.ui.screen.settings.common.base

typealias LoadingFragment = app.root.ui.screen.settings.loading.LoadingFragment
