// A module binder mapper that the magnifier's mapper lists as a dependency; none of its layouts is in this build.
package app.feature.home;

public class HomeBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
