// Where the GDT native splash finds the running application and its current activity.
package app.core.ad.api;

import ad.api.AdManager3;
import android.app.Activity;
import android.app.Application;

public class AdRootLocator {
    private static final AdRootLocator INSTANCE = new AdRootLocator();

    public static AdRootLocator getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return AdManager3.getInstance().getCurrentActivity();
    }

    public Application getApplication() {
        return AdManager3.getInstance().getApplication();
    }
}
