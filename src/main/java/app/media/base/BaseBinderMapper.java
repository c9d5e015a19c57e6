// A module binder mapper that the picker's mapper lists as a dependency; none of its layouts is in this build.
package app.media.base;

public class BaseBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
