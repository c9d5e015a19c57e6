/*
 * BaseWrapper whose payload type is a RealtimeHolder of T; it adds no members.
 */
package app.geo.address2;

public final class RealtimeListWrapper<T> extends BaseWrapper<RealtimeHolder<T>> {
}
