/*
 * BaseWrapper whose payload type is a DailyHolder of T; it adds no members.
 */
package app.geo.address2;

public final class DailyListWrapper<T> extends BaseWrapper<DailyHolder<T>> {
}
