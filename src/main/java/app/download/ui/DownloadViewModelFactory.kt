// Factory of the Lottie step view model, under the name the sync progress page uses.
package app.download.ui

typealias DownloadViewModelFactory = LottieAnimationViewModelFactory
