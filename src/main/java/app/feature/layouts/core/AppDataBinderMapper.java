// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.feature.layouts.core;

public class AppDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
