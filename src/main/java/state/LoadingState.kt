/*
 * Stateless singleton case of SealedRouteState, so instances compare by identity.
 */
package state

object LoadingState : SealedRouteState()
