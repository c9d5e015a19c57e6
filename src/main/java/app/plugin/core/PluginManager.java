// Holds the analytics back end that AnalyticsManager starts on its first event.
package app.plugin.core;

public class PluginManager {
    private static PluginManager instance;

    public static synchronized PluginManager getInstance() {
        if (instance == null) instance = new PluginManager();
        return instance;
    }
}
