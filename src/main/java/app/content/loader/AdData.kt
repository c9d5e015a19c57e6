package app.content.loader

/** Holds the app's content widget host (ContentLoader), made on first use; the exit page takes its fragment from it. */
object AdData {
    val viewCache = HostCache()

    class HostCache {
        private val host: WidgetHost by lazy { ContentLoader() }

        fun current(): WidgetHost = host
    }
}
