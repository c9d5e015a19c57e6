package app.bridge

/** A host activity that the ad popup tells when its ad has taken the screen (setForeground(false)). */
interface FacebookBridge {
    fun setForeground(foreground: Boolean)
}
