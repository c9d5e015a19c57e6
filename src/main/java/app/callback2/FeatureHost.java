package app.callback2;

public interface FeatureHost {
    HostConfig getConfigProvider();

    FlagSource getSettingsModule();
}
