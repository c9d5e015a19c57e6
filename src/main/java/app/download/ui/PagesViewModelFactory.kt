// The Lottie view-model factory under the name the pages list imports.
package app.download.ui

typealias PagesViewModelFactory = LottieAnimationViewModelFactory
