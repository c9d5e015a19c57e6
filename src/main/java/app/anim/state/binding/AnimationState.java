// A module binder mapper that the app's mapper lists as a dependency; none of its layouts is in this build.
package app.anim.state.binding;

public class AnimationState extends app.cache.GeneratedDataBinderMapper {
}
