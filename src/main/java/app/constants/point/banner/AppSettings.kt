// Settings of the clean item pages: which items follow an item, guide flags (off: no config in the tree) and the item launcher.
package app.constants.point.banner

import android.content.Context

class AppSettings {
    val isGuideEnabled = false
    val isOnboardingSeen = false
    val isFirstLaunch = false

    fun getItemIds(item: FragmentDialogBase): List<Int>? =
        item.buildTypeIds()?.filter { it != item.getConfig().type && DialogRegistry.instance.find(it) != null }

    class Launcher {
        val isEnabled = false

        fun isShuffleEnabled(): Boolean = false

        fun isGuideEnabled(): Boolean = false

        fun isActive(): Boolean = false

        fun hasKeyValue(): Boolean = false

        fun state(): Launcher = this

        fun open(context: Context, id: Int) {
            DialogRegistry.instance.find(id)?.ensureAccess(context)
        }

        fun launch(context: Context, id: Int) = open(context, id)
    }

    object GuideLauncher {
        @get:JvmName("launcher")
        val instance = Launcher()

        fun instance(): Launcher = instance

        fun getInstance(): Launcher = instance

        fun registry(): DialogRegistry = DialogRegistry.instance
    }

    companion object {
        val instance = AppSettings()
        val settings = instance
        val guideLauncher = GuideLauncher.instance
    }
}
