// The app's analytics SDK facade (the SDK is not here): it records the settings, properties and events it is given and logs them.
package app.analytics.session

import android.app.Application
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object AnalyticsManager {

    private const val TAG = "AnalyticsManager"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val config = Config()
    private val properties = Properties()
    private val tracker = EventTracker()
    private val repository = Repository()
    private var enabled = false

    class Collection {
        val settings = HashMap<String, Boolean>()
        fun collectDeviceInfo(on: Boolean) = apply { settings["deviceInfo"] = on }
        fun collectLocation(on: Boolean) = apply { settings["location"] = on }
        fun collectAdvertisingId(on: Boolean) = apply { settings["advertisingId"] = on }
        fun collectInstalledApps(on: Boolean) = apply { settings["installedApps"] = on }
    }

    class Config {
        private val collection = Collection()
        fun collection(): Collection = collection
        fun activate() {
            enabled = true
        }
    }

    class Properties {
        val values = HashMap<String, String?>()
        fun setUserId(id: String?) { values["userId"] = id }
        fun setChannel(c: String?) { values["channel"] = c }
        fun setVersionName(v: String?) { values["versionName"] = v }
    }

    class SdkConfig2(val endpoint: String, val debug: Boolean) {
        var listener: Any? = null
        fun withListener(l: Any?): SdkConfig2 = apply { listener = l }
    }

    class EventTracker {
        val events = ArrayList<Pair<String, Map<String, String>>>()
        fun track(name: String, params: Map<String, String>) {
            synchronized(events) { events.add(name to params) }
            Log.i(TAG, "$name $params")
        }
    }

    /** A navigation route whose target and result the start-up binds to the ads contract; registered routes are recorded. */
    class RouteNavigation {
        var target: Any? = null
        var result: Any? = null
        fun bindTarget(ref: Any?) { target = ref }
        fun bindResult(ref: Any?) { result = ref }
    }

    val routes = ArrayList<RouteNavigation>()

    fun routeNavigation(): RouteNavigation = RouteNavigation()

    fun register(route: RouteNavigation) {
        synchronized(routes) { routes.add(route) }
        Log.i(TAG, "route ${route.target} -> ${route.result}")
    }

    class Repository {
        fun submitReferrerIfNeeded(): Flow<Boolean> = flowOf(false)
    }

    fun config(): Config = config
    fun properties(): Properties = properties
    fun applyProperties(p: Properties) {
        Log.i(TAG, "properties ${p.values}")
    }

    fun initialize(app: Application, sdkConfig: SdkConfig2) {
        Log.i(TAG, "initialize ${sdkConfig.endpoint}")
    }

    fun scope(): CoroutineScope = scope
    fun repository(): Repository = repository
    fun eventTracker(): EventTracker = tracker
    fun isEnabled(): Boolean = enabled
}
