/*
 * Read-only properties of an item; implementers must supply all five values.
 */
package app.common.model

interface Item {
    val length: Int
    val name: String
    val type: Int
    val title: String
    val index: Int
}
