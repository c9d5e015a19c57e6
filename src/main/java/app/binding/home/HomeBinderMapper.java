// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.binding.home;

public class HomeBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
