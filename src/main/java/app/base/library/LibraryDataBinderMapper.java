// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.base.library;

public class LibraryDataBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
