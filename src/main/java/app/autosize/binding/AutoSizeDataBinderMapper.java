// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.autosize.binding;

public class AutoSizeDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
