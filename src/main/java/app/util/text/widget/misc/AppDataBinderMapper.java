// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.util.text.widget.misc;

public class AppDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
