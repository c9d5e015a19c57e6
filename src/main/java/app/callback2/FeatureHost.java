/*
 * Declares a host that hands out an IntentHandler and a FlagSource.
 */
package app.callback2;

public interface FeatureHost {
    IntentHandler getConfigProvider();

    FlagSource getSettingsModule();
}
