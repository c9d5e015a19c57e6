// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.support.base.binding.nested;

public class NestedBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
