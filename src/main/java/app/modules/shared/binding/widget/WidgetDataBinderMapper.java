// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.modules.shared.binding.widget;

public class WidgetDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
