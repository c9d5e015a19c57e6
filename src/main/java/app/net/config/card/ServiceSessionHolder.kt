// The ad session types (session, descriptor, filter, setting, load state) and the session config they share.
package app.net.config.card

object ServiceSessionHolder {

    /** State of an ad load in a session; ReaderActivity reads SHOWN as 3 and CLOSED/cancelled as 6/7 by ordinal. */
    enum class AdLoadState {
        NOT_AVAILABLE, LOADING, READY, SHOWN, COMPLETED, ERROR, CLOSED, cancelled,
        LOADED, FAILED, AD_LOADING, BLOCKED, WifiConnectedBlock, LIVE, FINISHED, PRELOAD, CLOSE, FAILED_RELEASE, OPEN_PAGE,
        SKIP, HIDDEN, ERROR_EVENT, SHOWED,
        /** What the ad popup reports when it is dismissed. */
        gameAwakened;

        companion object {
            /** The names the link prompt page gives: the user closed the page; the panel's ad shows. */
            @JvmField val CANCELLED = cancelled
            @JvmField val ACTIVE = SHOWN
        }
    }

    enum class ExitCode { gameAwakened }

    /** The ad session whose check registry app.databinding3.AdOpenType reports from. */
    class Session { fun registry(): app.net.config.TaskRegistry = app.net.config.TaskRegistry.instance }

    val gameAwakened = Session()

    /** Names an ad placement: its slot, its ad type and the ad unit that fills it (model.state.Descriptor names it too). */
    class Descriptor(val id: String, val adId: String, val slotId: String, @get:JvmName("typeName") val type: String, val name: String = id) {
        /** The form the ad handlers build: slot, ad type, ad unit. */
        constructor(slotId: String, type: String, adId: String) : this(slotId, adId, slotId, type)
        fun key(): String = adId
        fun getKey(): String = slotId
        fun getType(): String = type
        fun unitId(): String = adId
        /** The placement the engine knows: the ad unit. */
        fun getPlacement(): String = adId
        @get:JvmName("priorityValue") val priority: Int get() = 0
        fun getPriority(): Int = priority
    }

    open class UiSession(val key: String) {
        var placement: String = ""
        var owner: androidx.lifecycle.LifecycleOwner? = null
        var listener: app.ads.view.UiListener? = null
        var timeout: Long = 0
        var timestamp: Long = 0
        var width: Int = 0
        var height: Int = 0
        /** The slot, retry count, priority and status code that the session's load tasks report. */
        var slotId: Int = 0
        var count: Int = 0
        var priority: Int = 0
        var statusCode: Int = 0
        /** How long a load task waits for the ad; 0 takes the ad type's default. */
        val startTime: Long get() = timeout
        private var titleText = ""
        private var subtitle = ""
        private var render: Any? = null
        constructor(key: String, owner: androidx.lifecycle.LifecycleOwner?, listener: app.ads.view.UiListener? = null) : this(key) {
            this.owner = owner
            this.listener = listener
        }
        fun getId(): String = key
        val sessionId: String get() = key
        fun setTitles(title: String, subtitle: String) {
            titleText = title
            this.subtitle = subtitle
        }
        fun getTitleText(): String = titleText
        fun setRender(render: Any) { this.render = render }
        /** The render the session's ad card is drawn with: the one the page handed in, else the one the renderer picked. */
        fun getRender(): app.autosize.AdOpenType? = render as? app.autosize.AdOpenType
        /** Per-kind renders: no page of the first commit gives one, so the renderer takes its defaults. */
        fun getNativeRender(): app.autosize.AdOpenType? = null
        fun getDrawRender(): app.autosize.AdOpenType? = null
        fun getModelRender(): app.autosize.AdOpenType? = null
        private var data: CardItem? = null
        fun getData(): CardItem? = data
        fun setData(data: CardItem) { this.data = data }
        fun getLifecycleOwner(): androidx.lifecycle.LifecycleOwner? = owner
        fun getType(): String = key
        fun isMuted(): Boolean = false
    }

    open class ScopedSetting(val descriptor: Descriptor, val status: String) {
        var id: Int = 0
        var priority: Int = descriptor.getPriority()
        /** When it holds, TaskRegistry drops the setting as finished. */
        var condition: Condition? = null
        fun getInfo(): Descriptor = descriptor
    }

    fun interface Condition { fun apply(): Boolean }

    class RequestSpec {
        private var method: String = ""
        private var url: String? = null
        fun setMethod(method: String) { this.method = method }
        fun setUrl(url: String?) { this.url = url }
        fun getHeaders(): Map<String, String>? = null
    }

    class DescriptorFilter(val items: List<Descriptor>) {
        fun find(url: String, state: Int): Descriptor? = items.firstOrNull { it.name == url || it.slotId == url }
        fun matches(url: String, state: Int): Boolean = find(url, state) != null
        fun toDescriptor(slotId: String, state: Int): Descriptor? = find(slotId, state)
    }

    class Config {
        var filterList: DescriptorFilter? = null
        val includes: MutableSet<String> = HashSet()
        val excludes: MutableSet<String> = HashSet()
        val whitelist: MutableSet<String> = HashSet()
        var retryOnFailure: Boolean = false
        var debugMode: Boolean = false
    }

    @JvmField
    val config = Config()

    @JvmStatic
    fun logEvent(vararg values: Any?) {
        android.util.Log.i("ServiceSessionHolder", values.joinToString())
    }
}
