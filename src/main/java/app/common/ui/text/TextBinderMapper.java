// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.common.ui.text;

public class TextBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
