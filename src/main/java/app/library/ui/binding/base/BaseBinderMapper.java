// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.library.ui.binding.base;

public class BaseBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
