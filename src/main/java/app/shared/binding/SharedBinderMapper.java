// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.shared.binding;

public class SharedBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
