/*
 * Holds the shared id lists: fixed Size defaults, a mutable emptyIds list, and ids combining the
 * default heights with emptyIds.
 */
package app.core.constants.ads.cooldown.data

object AdData {
    private val emptyIdsLazy = lazy {
        arrayListOf<Int>()
    }

    private val defaultEntriesLazy = lazy {
        arrayListOf(
            Size(10, 10),
            Size(9, 1),
            Size(8, 2),
            Size(7, 22),
        )
    }

    val ids = ArrayList<Int>()

    /**
     * ids is filled only here, at first access, so it starts as [10, 1, 2, 22]; ids added to
     * emptyIds later never reach it.
     */
    init {
        populate()
    }

    private fun populate() {
        ids.clear()
        defaultEntries.forEach { entry ->
            ids.add(entry.height)
        }
        emptyIds.forEach { id ->
            ids.add(id)
        }
    }

    val emptyIds: ArrayList<Int>
        get() = emptyIdsLazy.value

    val defaultEntries: ArrayList<Size>
        get() = defaultEntriesLazy.value
}
