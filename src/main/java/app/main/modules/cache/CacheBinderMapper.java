// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.main.modules.cache;

public class CacheBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
