// Guide-mode flags of the clean pages; their config is not in the tree, so every flag is off.
package app.constants.point.banner

class GuideLauncher {
    fun isEnabled(): Boolean = false

    fun isAwakenPending(): Boolean = false

    fun isLinkPromptNeeded(): Boolean = false

    fun isClean(): Boolean = false

    val isAvailable: Boolean get() = false

    companion object {
        val instance = GuideLauncher()

        @JvmName("guideLauncher")
        fun getInstance(): GuideLauncher = instance
    }
}
