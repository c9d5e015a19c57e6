/*
 * Stateless singleton case of SealedRouteState that carries no data.
 */
package state

object EmptyState : SealedRouteState()
