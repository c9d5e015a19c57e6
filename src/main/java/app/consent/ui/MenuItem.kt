/*
 * Immutable menu entry pairing an icon resource, texts and identifying key.
 */
package app.consent.ui

data class MenuItem(val iconRes: Int, val title: String, val description: String, val key: String)
