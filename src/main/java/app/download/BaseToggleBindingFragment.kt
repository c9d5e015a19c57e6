// The animated-step fragment base of the settings screens, under the name the speed test uses.
package app.download

import app.root.ui.screen.settings.BaseToggleBinding

typealias BaseToggleBindingFragment<B, VM> = BaseToggleBinding<B, VM>
