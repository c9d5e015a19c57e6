/*
 * Empty interface with no members, so implementers provide nothing extra.
 */
package app.common.api.model

interface Tagged {
}
