package app.download.ui

/** The step pages' shared model factory under the name the launcher's animated step page gives it. */
typealias AnimationViewModelFactory = LottieAnimationViewModelFactory
