/*
 * A PlatformChannel that initializes AnalyticsReporter and forwards events to Umeng's
 * MobclickAgent and payments to UMGameAgent. Only the map event overload does work. It derives a
 * tag from the event id, copies the parameters, adds device identifiers, wraps the map with
 * AnalyticsReporter.buildCommonParams, and sends one or two Umeng events depending on the tag.
 * Lifecycle callbacks and the two shorter event overloads do nothing.
 */
package com.ads;

import app.codec.Base64Decoder;
import app.plugin.core.PlatformChannel;
import app.asset.crypto.LogUtil;
import app.common.text.format.ErrorMessageBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.kuaishou.adapter.AnalyticsReporter;
import com.velraria.info.DeviceInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.x.t.NativeStrings;

import java.util.HashMap;

public class UmengTracker extends PlatformChannel {
    private static final String TAG = Base64Decoder.decodeString(new byte[]{}, 103);

    @Override
    public boolean init(Context context) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 241), Base64Decoder.decodeString(new byte[]{}, 213));
        AnalyticsReporter.initialize(context);
        return true;
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    @Override
    public void event(Context context, String str) {
    }

    @Override
    public void event(Context context, String str, String str2) {
    }

    @Override
    public void event(Context context, String evtId, HashMap<String, String> params) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 126), Base64Decoder.decodeString(new byte[]{}, 87) + evtId);
        HashMap<String, Object> map = new HashMap<>();
        String evtTag = "";
        // Six known event ids each select a tag. Any other id leaves evtTag empty, which later
        // selects the plain path that sends the event under its raw id.
        if (evtId.equals(NativeStrings.decodeString(new byte[]{}, 116))) {
            evtTag = NativeStrings.decodeString(new byte[]{}, 212);
        } else if (evtId.equals(NativeStrings.decodeString(new byte[]{}, 80))) {
            evtTag = Base64Decoder.decodeString(new byte[]{}, 223);
        } else if (evtId.equals(Base64Decoder.decodeString(new byte[]{}, 52))) {
            evtTag = NativeStrings.decodeString(new byte[]{}, 213);
        } else if (evtId.equals(Base64Decoder.decodeString(new byte[]{}, 179))) {
            evtTag = Base64Decoder.decodeString(new byte[]{}, 24);
        } else if (evtId.equals(Base64Decoder.decodeString(new byte[]{}, 137))) {
            evtTag = Base64Decoder.decodeString(new byte[]{}, 239);
        } else if (evtId.equals(NativeStrings.decodeString(new byte[]{}, 248))) {
            evtTag = Base64Decoder.decodeString(new byte[]{}, 216);
        }

        // Copy the parameters, turning numeric values of matching keys into integers
        for (String pk : params.keySet()) {
            // One decoded key is skipped entirely, so it never reaches the outgoing map.
            if (!Base64Decoder.decodeString(new byte[]{}, 118).equals(pk)) {
                String v = params.get(pk);
                // Only keys containing the decoded substring and having a non-empty value are
                // converted. For example "12" is stored as the Integer 12, while "1.5" fails to
                // parse and stays the String "1.5".
                if (pk.contains(Base64Decoder.decodeString(new byte[]{}, 213)) && !TextUtils.isEmpty(v)) {
                    try {
                        map.put(pk, Integer.valueOf(v));
                    } catch (Exception e) {
                        map.put(pk, v);
                    }
                } else {
                    map.put(pk, v);
                }
            }
        }

        // The identifiers are added after the copy, so HashMap.put overwrites any parameter that
        // has the same key.
        map.put(Base64Decoder.decodeString(new byte[]{}, 224), DeviceInfo.getAdid());
        map.put(Base64Decoder.decodeString(new byte[]{}, 218), DeviceInfo.getBuildFingerprint());
        map.put(Base64Decoder.decodeString(new byte[]{}, 38), DeviceInfo.getHashedDeviceId());
        // The device number and the stored token are added only when non-empty; a null or "" value
        // leaves the key absent.
        if (!TextUtils.isEmpty(DeviceInfo.getDeviceNumber())) {
            map.put(Base64Decoder.decodeString(new byte[]{}, 141), DeviceInfo.getDeviceNumber());
        }

        if (!TextUtils.isEmpty(DeviceInfo.getStoredToken())) {
            map.put(Base64Decoder.decodeString(new byte[]{}, 138), DeviceInfo.getStoredToken());
        }

        String logTag = NativeStrings.decodeString(new byte[]{}, 85);
        StringBuilder builder = new StringBuilder();
        ErrorMessageBuilder.appendLabeled(new byte[]{}, 109, builder, evtId);
        ErrorMessageBuilder.appendLabeled(new byte[]{}, 211, builder, evtTag);
        builder.append(Base64Decoder.decodeString(new byte[]{}, 151));
        builder.append(map.toString());
        LogUtil.logDebug(logTag, builder.toString());
        // The raw HashMap from buildCommonParams is shared by every send below.
        HashMap rmap = AnalyticsReporter.buildCommonParams(map);
        if (evtTag.length() > 0) {
            // Three specific ids also send an extra event whose name is a prefix, a parameter
            // value, a separator and the tag. A missing parameter is concatenated as the text
            // "null".
            if (evtId.equals(Base64Decoder.decodeString(new byte[]{}, 138)) || evtId.equals(NativeStrings.decodeString(new byte[]{}, 150)) || evtId.equals(NativeStrings.decodeString(new byte[]{}, 216))) {
                MobclickAgent.onEventObject(context, NativeStrings.decodeString(new byte[]{}, 206) + (String)params.get(Base64Decoder.decodeString(new byte[]{}, 230)) + Base64Decoder.decodeString(new byte[]{}, 74) + evtTag, rmap);
            }

            String label = params.get(Base64Decoder.decodeString(new byte[]{}, 171));
            // The label comes from the parameters unless the tag contains the decoded substring,
            // in which case a fixed label replaces it.
            if (evtTag.contains(Base64Decoder.decodeString(new byte[]{}, 164))) {
                label = NativeStrings.decodeString(new byte[]{}, 220);
            }

            // This second name is built and sent for every tagged event, so the three ids above
            // produce two Umeng events each.
            StringBuilder eventBuilder = new StringBuilder();
            eventBuilder.append(Base64Decoder.decodeString(new byte[]{}, 15));
            eventBuilder.append(params.get(Base64Decoder.decodeString(new byte[]{}, 204)));
            ErrorMessageBuilder.appendLabeled(new byte[]{}, 250, eventBuilder, label);
            eventBuilder.append(NativeStrings.decodeString(new byte[]{}, 187));
            eventBuilder.append(evtTag);
            MobclickAgent.onEventObject(context, eventBuilder.toString(), rmap);
        } else {
            MobclickAgent.onEventObject(context, evtId, rmap);
        }
    }

    @Override
    public void pay(double payMoney, double virtualMoney, int goodsType) {
        // Both pay overloads pass their arguments to UMGameAgent unchanged.
        UMGameAgent.pay(payMoney, virtualMoney, goodsType);
    }

    @Override
    public void pay(double payMoney, String goodsName, int goodsType, double count, int mode) {
        UMGameAgent.pay(payMoney, goodsName, goodsType, count, mode);
    }
}
