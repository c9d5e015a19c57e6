/*
 * Interface of seven boolean checks that each take a Context; each implementation decides what its
 * checks test.
 */
package app.constants.features.module.support;

import android.content.Context;

public interface FeatureChecker {
    boolean isActive(Context context);

    boolean isAvailable(Context context);

    boolean isEnabled(Context context);

    boolean isGranted(Context context);

    boolean isInstalled(Context context);

    boolean isReady(Context context);

    boolean isSupported(Context context);
}
