package app.plugin.sdk.base.common;

/** The same one-instance-per-class base as app.sdk.core.base.singleton.SingletonBase, under the name these classes import. */
public abstract class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
}
