// The Lottie view-model factory under the name the usage loading page imports.
package app.ui.feature.loading.usage

typealias LottieViewModelFactory = app.download.ui.LottieAnimationViewModelFactory
