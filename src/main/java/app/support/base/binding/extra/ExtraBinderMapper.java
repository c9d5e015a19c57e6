// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.support.base.binding.extra;

public class ExtraBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
