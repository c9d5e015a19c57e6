// A module binder mapper that the picker's mapper lists as a dependency; none of its layouts is in this build.
package app.shared.common;

public class SharedBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
