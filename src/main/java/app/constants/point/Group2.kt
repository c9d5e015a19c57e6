/*
 * Names and labels a group of Action entries; children may be null.
 */
package app.constants.point

data class Group2(val name: String, val label: String, val children: List<Action>? = null)
