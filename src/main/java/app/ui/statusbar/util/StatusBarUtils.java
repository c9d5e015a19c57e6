/*
 * Static helpers that adjust an Activity's window for immersive, full screen and status bar modes,
 * and read the status bar and screen heights. Other helpers call hidden Activity methods through
 * reflection to collapse or expand the status bar. Each method acts only on the activity, window
 * or resources it reaches, and no state is shared between calls. expandStatusBar is the public
 * entry point for the private expandNotificationPanel.
 */
package app.ui.statusbar.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.lib.core.strings.internal.impl.StringDecoder;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.lang.reflect.Method;

public class StatusBarUtils {

    public static void setImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Assigns rather than ORs the flags, so any previously set systemUiVisibility bits are
        // replaced.
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // The modified params take effect only once they are written back to the window.
        window.setAttributes(layoutParams);
    }

    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier(Base64Decoder.decodeString(new byte[]{}, 240), NativeStrings.decodeString(new byte[]{}, 70), Base64Decoder.decodeString(new byte[]{}, 235));
        // getIdentifier returns 0 when the resource is not found, so a missing dimension gives a
        // height of 0 instead of a lookup exception.
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    // Finds a nested Activity class by name and invokes a hidden Activity method with a null argument via reflection.
    public static void collapseStatusBar(Activity activity) {
        try {
            Class cls = null;
            Class[] declaredClasses = Activity.class.getDeclaredClasses();
            // Every nested class is scanned, and the last one whose simple name matches is kept.
            for (Class declaredClass : declaredClasses) {
                if (declaredClass.getSimpleName().contains(StringDecoder.decodeText342())) {
                    cls = declaredClass;
                }
            }
            Method declaredMethod = Activity.class.getDeclaredMethod(Base64Decoder.decodeString(new byte[]{}, 95), cls);
            declaredMethod.setAccessible(true);
            // Wrapping null in an Object array passes it as one argument rather than as a null
            // argument array.
            declaredMethod.invoke(activity, new Object[]{null});
        } catch (Throwable th) {
            // Reflection failures are ignored.
        }
    }

    public static boolean isStatusBarTransparent(Activity activity) {
        // The masked equality is true only when bit 0x04000000 is set in the window flags.
        return (activity.getWindow().getAttributes().flags & 67108864) == 67108864;
    }

    public static int getScreenHeight() {
        // Uses system resources, so no Context is needed; the result is the display height in
        // pixels.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void makeStatusBarTransparent(Activity activity) {
        // The flag is cleared before the color is set, and color 0 is fully transparent in ARGB.
        activity.getWindow().clearFlags(67108864);
        activity.getWindow().setStatusBarColor(0);
    }

    // Reads the activity options through a hidden Activity method, then passes them to another hidden method via reflection.
    private static void expandNotificationPanel(Activity activity) {
        try {
            Method declaredMethod = Activity.class.getDeclaredMethod(NativeStrings.decodeString(new byte[]{}, 38));
            declaredMethod.setAccessible(true);
            // The returned object is later passed as the ActivityOptions argument, so this call
            // must run before the second method is invoked.
            Object invoke = declaredMethod.invoke(activity);
            Class cls = null;
            Class[] declaredClasses = Activity.class.getDeclaredClasses();
            for (Class declaredClass : declaredClasses) {
                if (declaredClass.getSimpleName().contains(StringDecoder.decodeText342())) {
                    cls = declaredClass;
                }
            }
            Method declaredMethod2 = Activity.class.getDeclaredMethod(StringDecoder.decodeString163(), cls, ActivityOptions.class);
            declaredMethod2.setAccessible(true);
            // The varargs call passes two arguments: null for the nested-class parameter and the
            // object read above for the options.
            declaredMethod2.invoke(activity, null, invoke);
        } catch (Throwable th) {
            // Reflection failures are ignored.
        }
    }

    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        // Passing the same value and mask sets only bit 1024 and leaves all other window flags
        // untouched.
        window.setFlags(1024, 1024);
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & 1024) == 1024;
    }

    public static void expandStatusBar(Activity context) {
        // Any failure inside the delegate is swallowed, so this call never throws from reflection.
        expandNotificationPanel(context);
    }
}
