// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.library.common.binding.widgets;

public class ModuleBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
