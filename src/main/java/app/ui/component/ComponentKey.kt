/*
 * Marker interface with no members, used as the declared type of ComponentsBase.entry.
 */
package app.ui.component

interface ComponentKey
