// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.binding.base;

public class BaseBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
