// The last-shown time of each ad placement id (an entry per id asked for), read by the cooldown policies.
package app.core.constants.ads.store

class ResultCallback {
    class Entry(val id: Int) {
        var timestamp: Long = 0L

        fun isRecentlyShown(): Boolean = System.currentTimeMillis() - timestamp < RECENT_MS
    }

    private val table = LinkedHashMap<Int, Entry>()

    fun findEntry(id: Int): Entry? = table.getOrPut(id) { Entry(id) }

    fun entries(): Map<Int, Entry> = table

    companion object {
        private const val RECENT_MS = 60 * 1000L
        private val shared by lazy { ResultCallback() }

        fun getInstance(): ResultCallback = shared
    }
}
