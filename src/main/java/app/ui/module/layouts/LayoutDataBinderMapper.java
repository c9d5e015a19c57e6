// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.ui.module.layouts;

public class LayoutDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
