/*
 * Returns the ids in AdData.emptyIds that are not cooling down, in random order.
 */
package app.core.constants.ads.cooldown

import app.core.constants.ads.cooldown.data.AdData

class ReadyIdsSource : CooldownBase() {

    fun shuffledReadyIds(): List<Int> {
        val ready = ArrayList<Int>()
        // emptyIds starts empty, so the result stays empty until ids are added to it.
        for (id in AdData.emptyIds) {
            if (isCoolingDown(id)) continue
            ready.add(id)
        }
        return ready.shuffled()
    }

    override fun priority(): Int = 1
}
