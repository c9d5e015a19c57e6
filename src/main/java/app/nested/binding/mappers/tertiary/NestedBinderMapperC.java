// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.nested.binding.mappers.tertiary;

public class NestedBinderMapperC extends app.cache.GeneratedDataBinderMapper {
}
