// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.cache.data.binding;

public class DataBinderMapper2 extends app.cache.GeneratedDataBinderMapper {
}
