// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.main.modules.feature;

public class FeatureBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
