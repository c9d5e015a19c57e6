/*
 * Non-singleton case of SealedRouteState, so each construction yields a distinct instance.
 */
package state

class MessageState(message: String?): SealedRouteState() {
}
