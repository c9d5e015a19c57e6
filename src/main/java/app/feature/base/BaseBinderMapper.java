// A module binder mapper that the magnifier's mapper lists as a dependency; none of its layouts is in this build.
package app.feature.base;

public class BaseBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
