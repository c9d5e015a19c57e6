// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.support.mapper;

public class SupportBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
