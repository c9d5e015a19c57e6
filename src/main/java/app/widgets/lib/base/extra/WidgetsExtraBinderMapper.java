// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.widgets.lib.base.extra;

public class WidgetsExtraBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
