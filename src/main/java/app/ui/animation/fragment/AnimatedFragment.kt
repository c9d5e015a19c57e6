package app.ui.animation.fragment

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback
import app.root.ui.screen.settings.page.fragment.AnimatedPageFragment

/** The animated step page under the name the promo entry calls: AnimatedPageFragment, which reports its end to [callback]. */
object AnimatedFragment {
    fun of(callback: ResultCallback<Boolean>): Fragment = AnimatedPageFragment.newInstance(callback)
}
