// A page that ForegroundMonitor watches when the app goes to the background; it refreshes only once the page is ready.
package app.foreground.monitor

interface MonitoredActivity {
    fun isReady(): Boolean
}
