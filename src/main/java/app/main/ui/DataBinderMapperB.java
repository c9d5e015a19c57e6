// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.main.ui;

public class DataBinderMapperB extends app.cache.GeneratedDataBinderMapper {
}
