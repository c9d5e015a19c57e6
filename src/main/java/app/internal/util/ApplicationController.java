/*
 * Describes an application-wide controller: it starts intents and services, registers and
 * unregisters ResultCallback listeners, sends category and action events, reports debug state,
 * channel and version, switches night mode, and runs lifecycle steps such as initialize, release,
 * restart, flush and clearCache.
 */
package app.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ApplicationController {

    void launchIntent(Context context, Intent intent);

    void addCallback(ResultCallback callback);

    boolean isDebug() ;

    void clearCache();

    void removeCallback(ResultCallback callback);

    boolean isRegistered();

    void setNightMode(Context context, boolean z) ;

    void restart();

    String getChannel() ;

    String getVersion() ;

    void initialize(Context context) ;

    void release();

    TimeProvider getTimeProvider();

    boolean isActivityAllowed(Activity activity) ;

    void flush() ;

    void startService(Context context, Intent intent);

    void sendEvent(Context context, String category, String action) ;
}
