package app.root.ui.screen.settings.panel.card.panel.animation.fragment.factory.impl

import androidx.fragment.app.Fragment
import app.ui.base.BaseFragment

/** The result card page the promo entry shows: the base's plain page (the first commit gives it no content). */
object FragmentFactory {
    fun createFragment(): Fragment = BaseFragment()
}
