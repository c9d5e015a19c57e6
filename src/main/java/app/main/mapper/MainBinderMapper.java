// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.main.mapper;

public class MainBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
