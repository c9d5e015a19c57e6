// PageFragment's view model, shared with its activity; the page state itself comes from ConfigRepository.
package app.binding.root

import app.ui.loading.base.LaunchViewModel

class AdError2 : LaunchViewModel()
