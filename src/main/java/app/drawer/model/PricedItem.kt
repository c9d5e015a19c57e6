/*
 * Immutable value holder for a priced entry, pairing an exact BigDecimal price with a count.
 */
package app.drawer.model

import java.math.BigDecimal

data class PricedItem(
    val code: String,
    val price: BigDecimal,
    val count: Long,
    val name: String,
    val unit: String,
    val description: String,
    val currency: String,
)
