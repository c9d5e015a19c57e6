package app.lottie

import androidx.annotation.RawRes

/** A Lottie animation to load: its raw resource. */
data class LottieRequest(@RawRes val rawRes: Int)
