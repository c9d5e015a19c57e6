package app.content.loader

/** The app's content widget host as the exit page takes its fragment from it: the one SessionInitializer sets at start. */
object AdData {
    val viewCache = HostCache()

    class HostCache {
        fun current(): WidgetHost = FontScaleFragmentController.getInstance()
    }
}
