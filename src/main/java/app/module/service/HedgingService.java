// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.module.service;

public class HedgingService extends app.cache.GeneratedDataBinderMapper {
}
