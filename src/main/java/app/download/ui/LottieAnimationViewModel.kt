// The view model that the animation and clean-up screens share through their activity.
package app.download.ui

import app.ui.base2.BaseViewModel

class LottieAnimationViewModel : BaseViewModel()
