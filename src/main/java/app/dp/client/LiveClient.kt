// Live-streaming client of the content SDK: reports whether it has been initialised.
package app.dp.client

class LiveClient {
    @Volatile
    private var inited = false

    fun setInited(value: Boolean) {
        inited = value
    }

    fun isInited(): Boolean = inited
}
