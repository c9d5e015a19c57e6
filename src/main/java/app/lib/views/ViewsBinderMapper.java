// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.lib.views;

public class ViewsBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
