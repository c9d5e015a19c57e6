// Reads named values of the app config (the synced AppConfig's settings) for the asset and ad loaders.
package app.config4;

import app.ads.config2.PrefsReader;

public final class ConfigProxy {
    private static final ConfigProxy INSTANCE = new ConfigProxy();

    public static ConfigProxy getDefault() {
        return INSTANCE;
    }

    public static ConfigProxy getInstance() {
        return INSTANCE;
    }

    public String getText(String key) {
        return PrefsReader.getRawValue(key);
    }

    public String getString(String key) {
        return getText(key);
    }
}
