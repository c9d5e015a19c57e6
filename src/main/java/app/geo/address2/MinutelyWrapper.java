/*
 * BaseWrapper whose payload type is a GeoWrapper of T; it adds no members.
 */
package app.geo.address2;

public final class MinutelyWrapper<T> extends BaseWrapper<GeoWrapper<T>> {
}
