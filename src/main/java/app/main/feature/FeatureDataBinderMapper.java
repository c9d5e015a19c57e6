// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.main.feature;

public class FeatureDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
