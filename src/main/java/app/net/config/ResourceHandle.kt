package app.net.config

/** A prepared ad: it moves to another anchor (true when it could) and is closed when no longer shown. */
interface ResourceHandle {
    fun attach(anchor: Anchor): Boolean
    fun close()
}
