/*
 * Lifecycle hooks an Application passes to an initializer, covering creation, init, config
 * changes, memory trimming and termination, plus an integer priority.
 */
package app.init;

import android.app.Application;
import android.content.Context;

public interface AppInitializer {

	void onCreate(Application application);

	void onInit(Application application, Context base, boolean mainProcess);

	void onConfigChanged(Application application, boolean mainProcess);

	void onTrimMemory(Application application, int level);

	void onTerminate(Application application);

	int getPriority();
}
