/*
 * Describes a tab. Subclasses supply its position, name, type, a fragment factory and a stream of
 * fragments. attachTab records the tab name through EventTracker, and canAttach and canDetach
 * allow both by default.
 */
package app.ui.home.widgets.tabs.base

import androidx.fragment.app.Fragment
import app.cache.store.EventTracker
import io.reactivex.rxjava3.core.Observable

abstract class BaseTab {

    var fragment: Fragment? = null
    var tag: String = ""

    open fun attachTab() {
        EventTracker.storeEventValue(getTabName())
    }

    abstract fun getPosition(): Int

    abstract fun observeFragments(): Observable<Fragment>

    abstract fun getTabName(): String

    abstract fun createFragment(): Fragment

    abstract fun getType(): Int

    open fun canAttach(): Boolean {
        return true
    }

    open fun canDetach(): Boolean {
        return true
    }

}
