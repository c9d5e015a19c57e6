// A module binder mapper that the magnifier's mapper lists as a dependency; none of its layouts is in this build.
package app.feature.hedging;

public class HedgingService extends app.cache.GeneratedDataBinderMapper {
}
