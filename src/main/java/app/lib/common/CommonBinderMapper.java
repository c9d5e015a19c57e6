// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.lib.common;

public class CommonBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
