// The analytics service that analytics.bridge.AnalyticsServiceImpl provides.
package app.data.config.util.service.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

public interface AnalyticsService {
    void activityOnDestroy2(Activity activity);
    void activityOnCreate2(Activity activity);
    void activityOnPause2(Activity activity);
    void event(Context context, String event, HashMap<String, String> map);
    void applicationOnCreate2(Application app);
    void applicationAttachBaseContext2(Application app, Context context);
    void warmUp();
    void activityOnResume2(Activity activity);
    void init(Context application);
}
