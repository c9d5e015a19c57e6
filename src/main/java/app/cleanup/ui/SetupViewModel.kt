// The step pages' shared model under the name the clean setup page gives it.
package app.cleanup.ui

typealias SetupViewModel = app.download.ui.LottieAnimationViewModel
