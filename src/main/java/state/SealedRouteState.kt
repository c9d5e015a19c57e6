/*
 * Sealed base with no members, so a when-expression over its subclasses can be exhaustive.
 */
package state

sealed class SealedRouteState(){

}
