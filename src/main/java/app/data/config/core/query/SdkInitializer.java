package app.data.config.core.query;

import app.codec.Base64Decoder;
import app.common.format.text.LogFormatter;
import app.data.config.sdk.notification.HookRegistry;
import app.data.config.sdk.notification.bootstrap.AppBootstrap;
import app.notification.callback.FinishCallback;
import app.data.config.sdk.notification.hooks.ActivityHook;
import app.data.config.sdk.notification.hooks.AnalyticsHook;
import app.data.config.sdk.notification.hooks.AnalyticsService;
import app.data.config.sdk.notification.hooks.ConfigHook;
import app.data.config.sdk.notification.hooks.ConfigLoader;
import app.data.config.sdk.notification.hooks.ExtraHook;
import app.data.config.sdk.notification.hooks.LifecycleHook;
import app.data.config.sdk.notification.hooks.TrackingHook;
import app.data.config.sdk.settings.RuntimeSettings;
import app.asset.crypto.FileUtils;
import app.asset.crypto.LogUtil;
import app.asset.crypto.ProcessUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.ads.EventReporter;
import com.x.t.NativeStrings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitializer {
    private static JSONArray excludedActivityNames;
    private static Activity pendingActivity;
    private static boolean initialized;
    private static RequestConfig config;
    private static boolean attachedToBase;
    private static boolean applicationCreated;

    private SdkInitializer() {
    }

    public static void dispatchActivityDestroyed(Activity target) {
        if (!initialized || target == null) {
            return;
        }

        if (!isActivityAllowed(target.getLocalClassName())) {
            return;
        }

        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.onDestroyed(target);
        }
        ActivityHook activityHandler = HookRegistry.activityHook;
        if (activityHandler != null) {
            activityHandler.onDestroyed(target);
        }
    }

    public static void dispatchActivityPaused(Activity target) {
        if (!initialized || target == null) {
            return;
        }

        if (!isActivityAllowed(target.getLocalClassName())) {
            return;
        }

        SdkConfig2.getInstance().activityOnPause(target);
        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.onPaused(target);
        }
        ActivityHook activityHandler = HookRegistry.activityHook;
        if (activityHandler != null) {
            activityHandler.onPaused(target);
        }
        AnalyticsService subscription = HookRegistry.analyticsService;
        if (subscription != null) {
            subscription.onPaused(target);
        }
        ExtraHook feature = HookRegistry.extraHook;
        if (feature != null) {
            feature.onPaused(target);
        }
        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.onPaused(target);
        }
        AnalyticsHook trackingHandler = HookRegistry.analyticsHook;
        if (trackingHandler != null) {
            trackingHandler.onPaused(target);
        }
        TrackingHook statisticsHandler = HookRegistry.trackingHook;
        if (statisticsHandler != null) {
            statisticsHandler.onPaused(target);
        }
    }

    public static void handleActivityStarted(Activity target) {
    }

    public static void dispatchNewIntent(Activity activity, Intent intent) {
        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.onNewIntent(intent);
        }
    }

    public static void handleActivityStopped(Activity target) {
    }

    // Returns false when the activity name matches an entry of the excluded list.
    private static boolean isActivityAllowed(String activityName) {
        StringBuilder message = new StringBuilder();
        String checkMessage = LogFormatter.buildErrorMessage(new byte[]{}, 56, message, activityName);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 121), checkMessage);

        if (TextUtils.isEmpty(activityName) || excludedActivityNames == null) {
            StringBuilder message2 = new StringBuilder();
            String allowedMessage = LogFormatter.buildMessage(new byte[]{}, 96, message2, activityName);

            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 69), allowedMessage);
            return true;
        }

        String lowerName = activityName;
        for (int i = 0; i < excludedActivityNames.length(); i++) {
            try {
                lowerName = lowerName.toLowerCase();
                String excludedName = excludedActivityNames.getString(i).toLowerCase();
                if (!TextUtils.isEmpty(excludedName)) {
                    if (lowerName.contains(excludedName) || excludedName.contains(lowerName)) {
                        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 174), Base64Decoder.decodeString(new byte[]{}, 2) + lowerName);

                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        StringBuilder message3 = new StringBuilder();
        String allowedMessage = LogFormatter.buildMessage(new byte[]{}, 96, message3, lowerName);

        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 69), allowedMessage);
        return true;
    }

    public static void handleActivitySaveState(Activity target) {
    }

    private static void reportInit(Context appContext) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 51), NativeStrings.decodeString(new byte[]{}, 173));
        EventReporter.reserved();
    }

    public static void attachContext(Context baseContext) {
        initDelegates(baseContext);
    }

    public static void dispatchActivityCreated(Activity target) {
        if (!initialized || target == null) {
            return;
        }

        if (!isActivityAllowed(target.getLocalClassName())) {
            return;
        }

        SdkConfig2.getInstance().activityOnCreate(target);
        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.onCreated(target);
        }
        ActivityHook activityHandler = HookRegistry.activityHook;
        if (activityHandler != null) {
            activityHandler.onCreated(target);
        }
        AnalyticsService subscription = HookRegistry.analyticsService;
        if (subscription != null) {
            subscription.onCreated(target);
        }
        ExtraHook feature = HookRegistry.extraHook;
        if (feature != null) {
            feature.onCreated(target);
        }
        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.onCreated(target);
        }
        AnalyticsHook trackingHandler = HookRegistry.analyticsHook;
        if (trackingHandler != null) {
            trackingHandler.onCreated(target);
        }
        TrackingHook statisticsHandler = HookRegistry.trackingHook;
        if (statisticsHandler != null) {
            statisticsHandler.onCreated(target);
        }
    }

    public static void initialize(Context appContext, @NonNull RequestConfig params) {
        if (initialized) {
            return;
        }

        config = params;
        initialized = true;
        if (params != null) {
            RuntimeSettings.getInstance().setVerbose(params.isVerbose());
        }
        SdkConfig2.getInstance().setVerbose(params.isVerbose());

        if (pendingActivity != null) {
            SdkConfig2.getInstance().setActivity(pendingActivity);
        }

        SdkConfig2.getInstance().init();

        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.init(appContext);
        }
        ConfigLoader hook = HookRegistry.configLoader;
        if (hook != null) {
            hook.loadConfig(new FinishCallback() {
                @Override
                public void onFinish() {
                    attachContext(appContext);
                }
            });
            HookRegistry.configLoader.init(appContext);
        } else {
            initDelegates(appContext);
        }
        ExtraHook feature = HookRegistry.extraHook;
        if (feature != null) {
            feature.init(appContext);
        }
        AnalyticsHook trackingHandler = HookRegistry.analyticsHook;
        if (trackingHandler != null) {
            trackingHandler.init(appContext);
        }

        TrackingHook statisticsHandler = HookRegistry.trackingHook;
        if (statisticsHandler != null) {
            statisticsHandler.init(appContext);
        }

        // Replays the activity that resumed before initialization.
        if (pendingActivity != null) {
            dispatchActivityCreated(pendingActivity);
            dispatchActivityResumed(pendingActivity);
            pendingActivity = null;
        }
    }

    private static void initDelegates(Context appContext) {
        SdkConfig2.getInstance().setEnabled(true);
        reportInit(appContext);
        if (config != null && config.isKeepAlive()) {
            ActivityHook activityHandler = HookRegistry.activityHook;
            if (activityHandler != null) {
                activityHandler.init(appContext);
            }
        }
        AnalyticsService subscription = HookRegistry.analyticsService;
        if (subscription != null) {
            subscription.init(appContext);
        }
    }

    public static void dispatchActivityResult(Activity target, int requestCode, int resultCode, Intent data) {
        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.onActivityResult(target, requestCode, resultCode, data);
        }
        ExtraHook feature = HookRegistry.extraHook;
        if (feature != null) {
            feature.onActivityResult(target, requestCode, resultCode, data);
        }
    }

    public static void attachApplication(Application application, Context context) {
        if (attachedToBase) {
            return;
        }

        attachedToBase = true;

        MultiDex.install(context);

        SdkConfig2.getInstance().applicationAttachBaseContext(application, context);

        AppBootstrap.initApplication(application);

        dispatchPreInit();

        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.attachApplication(application, context);
        }

        if (ProcessUtils.isMainProcess(application)) {
            ActivityHook activityHandler = HookRegistry.activityHook;
            if (activityHandler != null) {
                activityHandler.attachApplication(application, context);
            }
            AnalyticsService subscription = HookRegistry.analyticsService;
            if (subscription != null) {
                subscription.attachApplication(application, context);
            }
            ExtraHook feature = HookRegistry.extraHook;
            if (feature != null) {
                feature.attachApplication(application, context);
            }

            StatsReporter.updateLevel(0);
        }

        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.attachApplication(application, context);
        }
        TrackingHook statisticsHandler = HookRegistry.trackingHook;
        if (statisticsHandler != null) {
            statisticsHandler.attachApplication(application, context);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private static void loadRemoteConfig(Context context) {
        String configText = FileUtils.readAssetText(Base64Decoder.decodeString(new byte[]{}, 214), context);
        try {
            JSONObject jsonObject = new JSONObject(configText);

            if (jsonObject.has(NativeStrings.decodeString(new byte[]{}, 197))) {
                excludedActivityNames = jsonObject.getJSONArray(Base64Decoder.decodeString(new byte[]{}, 115));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void dispatchActivityResumed(Activity target) {
        if (!initialized) {
            pendingActivity = target;
            return;
        }

        if (!initialized || target == null) {
            return;
        }

        if (isActivityAllowed(target.getLocalClassName())) {
            SdkConfig2.getInstance().activityOnResume(target);
            ConfigHook delegate = HookRegistry.configHook;
            if (delegate != null) {
                delegate.onResumed(target);
            }
            ActivityHook activityHandler = HookRegistry.activityHook;
            if (activityHandler != null) {
                activityHandler.onResumed(target);
            }
            AnalyticsService subscription = HookRegistry.analyticsService;
            if (subscription != null) {
                subscription.onResumed(target);
            }
            ExtraHook feature = HookRegistry.extraHook;
            if (feature != null) {
                feature.onResumed(target);
            }
            LifecycleHook helper = HookRegistry.lifecycleHook;
            if (helper != null) {
                helper.onResumed(target);
            }
            AnalyticsHook trackingHandler = HookRegistry.analyticsHook;
            if (trackingHandler != null) {
                trackingHandler.onResumed(target);
            }
            TrackingHook statisticsHandler = HookRegistry.trackingHook;
            if (statisticsHandler != null) {
                statisticsHandler.onResumed(target);
            }
        }
    }

    private static void dispatchPreInit() {

        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.preInit();
        }
        ActivityHook activityHandler = HookRegistry.activityHook;
        if (activityHandler != null) {
            activityHandler.preInit();
        }
        AnalyticsService subscription = HookRegistry.analyticsService;
        if (subscription != null) {
            subscription.preInit();
        }
        ExtraHook feature = HookRegistry.extraHook;
        if (feature != null) {
            feature.preInit();
        }
        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.preInit();
        }
        AnalyticsHook trackingHandler = HookRegistry.analyticsHook;
        if (trackingHandler != null) {
            trackingHandler.preInit();
        }
        TrackingHook statisticsHandler = HookRegistry.trackingHook;
        if (statisticsHandler != null) {
            statisticsHandler.preInit();
        }
    }

    public static void onApplicationCreate(Application application) {
        if (applicationCreated) {
            return;
        }

        applicationCreated = true;

        String createMessage = Base64Decoder.decodeString(new byte[]{}, 93) + application;
        LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 99), createMessage);

        SdkConfig2.getInstance().applicationOnCreate(application);

        ConfigHook delegate = HookRegistry.configHook;
        if (delegate != null) {
            delegate.onApplicationCreated(application);
        }

        if (ProcessUtils.isMainProcess(application)) {
            ActivityHook activityHandler = HookRegistry.activityHook;
            if (activityHandler != null) {
                activityHandler.onApplicationCreated(application);
            }
            AnalyticsService subscription = HookRegistry.analyticsService;
            if (subscription != null) {
                subscription.onApplicationCreated(application);
            }
            StatsReporter.updateLevel(1);
        }

        ExtraHook feature = HookRegistry.extraHook;
        if (feature != null) {
            feature.onApplicationCreated(application);
        }

        LifecycleHook helper = HookRegistry.lifecycleHook;
        if (helper != null) {
            helper.onApplicationCreated(application);
        }
        TrackingHook statisticsHandler = HookRegistry.trackingHook;
        if (statisticsHandler != null) {
            statisticsHandler.onApplicationCreated(application);
        }
        ConfigLoader hook = HookRegistry.configLoader;
        if (hook != null) {
            hook.onApplicationCreated(application);
        }
        loadRemoteConfig(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                dispatchActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                dispatchActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                dispatchActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                dispatchActivityDestroyed(activity);
            }
        });
    }

    public static RequestConfig getConfig() {
        return config;
    }
}
