/*
 * Builds an ordered id list from AdData.defaultEntries, keeping only entries whose height matches
 * an id in the store. It sorts them widest first, then drops ids with no entry, ids excluded by
 * the dialog and recently shown ones.
 */
package app.core.constants.ads.cooldown

import app.constants.point.banner.FragmentDialogBase
import app.core.constants.ads.cooldown.data.AdData
import app.core.constants.ads.cooldown.data.Size

class CooldownSelector : CooldownBase() {

    private val items = AdData.defaultEntries

    /**
     * Matching is by height, and the contains check keeps each Size once even if the store yields
     * the same rank twice.
     */
    private fun collectMatching(id: Int, matches: MutableList<Size>) {
        items.forEach { size ->
            if (size.height == id && !matches.contains(size)) {
                matches.add(size)
            }
        }
    }

    fun availableIds(dialog: FragmentDialogBase? = null): List<Int> {
        val matches = ArrayList<Size>()

        for ((rank, _) in store.entries()) {
            collectMatching(rank, matches)
        }

        val result = mutableListOf<Int>()

        // Widest entries first
        for (size in matches.sortedWith { a, b -> b.width.compareTo(a.width) }) {
            val entry = store.findEntry(size.height) ?: continue
            // A null dialog skips this exclusion, since the null-safe check gives null rather than
            // true.
            val type = dialog?.buildTypeIds()
            if (type?.contains(size.height) == true) continue
            if (entry.isRecentlyShown()) continue
            result.add(size.height)
        }

        return result
    }

    override fun priority(): Int = 0
}
