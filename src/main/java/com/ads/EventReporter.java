package com.ads;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import app.background.io.AppContext;

/** Reports the ad SDK's events with object values to the analytics agent. */
public final class EventReporter {
    private EventReporter() {
    }

    /** Hook the SDK calls once its delegates are set up; nothing is reported for it. */
    public static void reserved() {
    }

    public static void reportEventObjects(String event, Map<String, Object> properties) {
        MobclickAgent.onEventObject(AppContext.INSTANCE.getContext(), event, properties);
    }
}
