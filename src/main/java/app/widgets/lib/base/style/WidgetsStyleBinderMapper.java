// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.widgets.lib.base.style;

public class WidgetsStyleBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
