// Loading step shown while the speed test plays its result: the settings loading fragment.
package app.download.ui.loading

import app.root.ui.screen.settings.loading.LoadingFragment

typealias AdLoaderFragment = LoadingFragment
