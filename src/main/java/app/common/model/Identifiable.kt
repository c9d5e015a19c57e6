/*
 * Implementers return an id of any non-null type and a String label.
 */
package app.common.model

interface Identifiable {
    fun getId(): Any
    fun getLabel(): String
}
