// A page that is told when the app page it opened has closed (AppLauncher sets it inactive then).
package app.foreground.monitor

interface ForegroundListener {
    fun setActive(active: Boolean)
}
