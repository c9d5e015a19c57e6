// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.modules.shared.binding.core;

public class CoreDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
