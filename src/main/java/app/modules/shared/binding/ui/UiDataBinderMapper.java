// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.modules.shared.binding.ui;

public class UiDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
