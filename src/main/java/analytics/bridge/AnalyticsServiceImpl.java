/*
 * Exposes the AnalyticsManager singleton through the AnalyticsService interface; the ServiceImpl
 * annotation marks it for the service module lookup. Each method fetches the singleton and
 * delegates one call. applicationAttachBaseContext2 is what loads the plugins, so it must run
 * before the other lifecycle and event calls have any listener to reach.
 */
package analytics.bridge;

import app.data.config.util.service.api.AnalyticsService;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

@ServiceImpl
public class AnalyticsServiceImpl implements AnalyticsService {
    @Override
    public void activityOnDestroy2(Activity activity) {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void activityOnCreate2(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void activityOnPause2(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void event(Context context, String event, HashMap<String, String> map) {
        // The map must be non-null, because the manager copies it before forwarding.
        AnalyticsManager.getInstance().event(context, event, map);
    }

    @Override
    public void applicationOnCreate2(Application app) {
        AnalyticsManager.getInstance().applicationOnCreate(app);
    }

    @Override
    public void applicationAttachBaseContext2(Application app, Context context) {
        // Triggers plugin loading in the manager, so later calls reach the loaded listeners.
        AnalyticsManager.getInstance().applicationAttachBaseContext(app, context);
    }

    @Override
    public void warmUp() {
        // Only creates the singleton; no plugins are loaded and no listener is called.
        AnalyticsManager.getInstance();
    }

    @Override
    public void activityOnResume2(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void init(Context application) {
        // Repeated calls are harmless because the manager runs its init body only once.
        AnalyticsManager.getInstance().init(application);
    }
}
