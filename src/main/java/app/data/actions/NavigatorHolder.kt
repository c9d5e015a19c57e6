/*
 * Holds one shared ItemListState in a process-wide singleton and starts navigation through ARouter
 * to a decoded route after storing it. The state stays set until clearNavigator is called, so the
 * destination can read it after navigation begins.
 */
package app.data.actions

import com.alibaba.android.arouter.launcher.ARouter as NavigatorProvider
import app.recycle.model.ItemListState
import com.x.t.NativeStrings

object NavigatorHolder {
    var navigator: ItemListState? = null

    fun setNavigatorAndNavigate(navigator: ItemListState) {
        this.navigator = navigator
        NavigatorProvider.getInstance()
            .build(NativeStrings.decodeString(byteArrayOf(), 50))
            .navigation()
    }

    fun clearNavigator() {
        this.navigator = null
    }
}
