// A module binder mapper that other mappers list as a dependency; none of its layouts is in this build.
package app.media.player.core;

public class PlayerCoreBinderMapper extends app.cache.GeneratedDataBinderMapper {
}
