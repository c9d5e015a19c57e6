package app.media.animation

import com.airbnb.lottie.LottieComposition

/** A loaded animation that a LinkPromptFragment plays. */
class BaseBindingFragment(val composition: LottieComposition)
