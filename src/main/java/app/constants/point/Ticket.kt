/*
 * Represents a ranked entry whose natural order puts non-negative ranks first, ascending, and
 * carries a separate mutable phase level taken from the companion constants.
 */
package app.constants.point

import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class Ticket(
    val code: Int,
    val tag: String,
    val description: String,
    var rank: Int
) : Comparable<Ticket> {
    /**
     * Declared in the body, so phase is left out of the data-class equals, hashCode, copy and
     * toString; it starts at LEVEL_LOW.
     */
    var phase: Int = LEVEL_LOW
    val rankValue: Int get() = rank

    companion object {
        const val LEVEL_LOW = 1
        const val LEVEL_MEDIUM = 2
        const val LEVEL_HIGH = 3
    }

    // Orders by ascending rank; negative ranks sort after all others.
    override fun compareTo(other: Ticket): Int {
        val thisRank = this.rank
        val otherRank = other.rank
        
        // Equal ranks give 0 even when code, tag or description differ, so a sorted set keeps only
        // one such ticket.
        if (thisRank == otherRank) {
            return 0
        }
        
        // Example: rank -1 against rank 3 returns 1, so the negative one sorts later.
        if (thisRank <= -1) {
            return 1
        }
        
        if (otherRank <= -1) {
            return -1
        }
        
        // Both ranks are non-negative here; rank 2 against rank 5 returns -1.
        return if (thisRank <= otherRank) -1 else 1
    }

    override fun toString(): String =
        "${Base64Decoder.decodeString(byteArrayOf(), 0)}$code${NativeStrings.decodeString(byteArrayOf(), 0)}$tag${Base64Decoder.decodeString(byteArrayOf(), 114)}$description${NativeStrings.decodeString(byteArrayOf(), 163)}$rank)"
}
