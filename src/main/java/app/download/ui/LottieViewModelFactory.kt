// The Lottie view-model factory under the name the list and usage pages import.
package app.download.ui

typealias LottieViewModelFactory = LottieAnimationViewModelFactory
