// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.lifecycle2;

public class SubBinderMapperD extends app.cache.GeneratedDataBinderMapper {
}
