/*
 * Pairs a priority, 100 by default, with an optional menu group.
 */
package app.media.model

import app.codec.Base64Decoder

data class QueueSlot(
    var priority: Int = 100,
    var category: MenuGroup? = null
)
{
    /**
     * Assigns the property without returning the instance, so calls cannot be chained.
     */
    fun priority(value: Int) { priority = value }

    override fun toString(): String
    {
        return Base64Decoder.decodeString(byteArrayOf(), 139) + priority +
            Base64Decoder.decodeString(byteArrayOf(), 239) + category + ")"
    }
}
