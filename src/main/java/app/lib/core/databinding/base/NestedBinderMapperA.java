// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.lib.core.databinding.base;

public class NestedBinderMapperA extends app.cache.GeneratedDataBinderMapper {
}
