// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.autosize.ads;

public class AdError2 extends app.cache.GeneratedDataBinderMapper {
}
