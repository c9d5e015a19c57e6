/*
 * BaseWrapper whose payload type is an HourlyForecast of T; it adds no members.
 */
package app.geo.address2;

public final class HourlyListWrapper<T> extends BaseWrapper<HourlyForecast<T>> {
}
