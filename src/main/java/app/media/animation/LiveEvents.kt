package app.media.animation

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory

/** Loads the animation asset of a name and hands it to its observers. */
class LiveEvents private constructor(private val context: Context, private val name: String) {

    fun observe(observer: (BaseBindingFragment) -> Unit) {
        LottieCompositionFactory.fromAsset(context, name)
            .addListener { observer(BaseBindingFragment(it)) }
            .addFailureListener { }
    }

    companion object {
        @JvmStatic
        fun get(context: Context, name: String) = LiveEvents(context, name)
    }
}
