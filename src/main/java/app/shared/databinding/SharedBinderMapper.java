// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.shared.databinding;

public class SharedBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
