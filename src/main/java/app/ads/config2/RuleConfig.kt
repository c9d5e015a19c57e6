/*
 * Rule settings that Gson reads as raw strings; buildDelayMap and queryInvTimeSeconds turn them
 * into numbers afresh on each call, so later changes to the fields are picked up.
 */
package app.ads.config2

import com.google.gson.annotations.SerializedName

open class RuleConfig {
    @SerializedName("delayRank")
    var delayRank: List<RankDelay>? = null

    @SerializedName("ruleOutList")
    var ruleOutList: List<String>? = null

    @SerializedName("queryInvTime")
    var queryInvTime: String? = null

    @SerializedName("enable")
    var enable: String? = null

    // Maps each rank's two bounds to its delay; ranks that don't split into exactly two parts are skipped.
    fun buildDelayMap(): HashMap<Pair<Long, Long>, Long> {
        val delayMap = HashMap<Pair<Long, Long>, Long>()

        delayRank?.forEach {
            val ranks = it.rank.split(*arrayOf<String>())
            if (ranks.isNotEmpty() && ranks.size == 2) {
                // Parts that aren't valid longs become 0, and a repeated pair of bounds overwrites
                // the earlier delay.
                val delay = ranks[0].toLongOrNull() ?: 0
                val count = ranks[1].toLongOrNull() ?: 0
                val time = it.delay.toLongOrNull() ?: 0
                delayMap[Pair(delay, count)] = time
            }
        }

        return delayMap
    }

    val queryInvTimeSeconds: Long
        get() {
            // Null or non-numeric text gives 30, so "45" yields 45 and "abc" yields 30.
            val parsed = queryInvTime?.toLongOrNull()
            return parsed ?: 30
        }
}
