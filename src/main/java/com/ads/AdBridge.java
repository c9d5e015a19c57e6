/*
 * Static entry points that forward ad and statistics calls to the AdRootLocator, ContentFragment
 * and EventReporter singletons. The class keeps no state of its own. Only notifyLoadEnd does real
 * work: it strips the payload, logs it, parses it as JSON, looks up a matching AdInfo and passes
 * either that ad's JSON or the stripped text to ContentFragment.
 */
package com.ads;

import app.common.text.format.ErrorMessageBuilder;
import app.codec.Base64Decoder;
import app.sdk.base.config.core.SdkConfig;
import app.asset.crypto.IntPair;
import app.asset.crypto.LogUtil;
import app.core.platform.common.util.DeviceInfo;
import ad.api.core.manager.ContentFragment;
import ad.api.AdInfo;
import ad.api.ResponseParser;
import ad.api.AdRootLocator;
import ad.api.EventReporter;

import com.x.t.NativeStrings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdBridge {

  /**
   * Puts the two components of the screen size, as decimal strings, under two decoded keys. The
   * context is taken from the SdkConfig singleton.
   */
  public static HashMap<String, String> getDeviceInfoMap() {
    IntPair size = DeviceInfo.getScreenSize(SdkConfig.getInstance().getContext());
    HashMap<String, String> map = new HashMap<>();
    String value = String.valueOf(size.getFirst());
    map.put(Base64Decoder.decodeString(new byte[]{}, 69), value);
    value = String.valueOf(size.getSecond());
    map.put(Base64Decoder.decodeString(new byte[]{}, 211), value);
    return map;
  }

  public static void sendEvent(String event) {
    EventReporter.getInstance().sendEvent(event);
  }

  public static void refresh() {
    AdRootLocator.getInstance().showLayout();
  }

  public static void onAdStatus(int task_id) {
  }

  public static void notifyLoadEnd(int i, String data) {
    // String.replaceAll treats both decoded patterns as regular expressions and removes every
    // match. A null data throws NullPointerException here, before any logging.
    String data2 = data.replaceAll(NativeStrings.decodeString(new byte[]{-22}, 253), "").replaceAll(Base64Decoder.decodeString(new byte[]{}, 154), "");
    StringBuilder sb = new StringBuilder();
    ErrorMessageBuilder.appendLabeledNumber(new byte[]{}, 221, sb, i);
    String message = ErrorMessageBuilder.appendLabeledAndBuild(new byte[]{}, 14, sb, data2);
    LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 100), message);
    JSONObject obj = null;
    AdInfo adItem = null;
    try {
      obj = new JSONObject(data2);
      // An id is looked up only when the decoded key is present. A value that is not an integer
      // makes Integer.valueOf throw NumberFormatException, which the JSONException catch below
      // does not handle.
      if (obj.has(NativeStrings.decodeString(new byte[]{25, 125}, 174))) {
        adItem = AdRootLocator.getInstance().getAdInfo(Integer.valueOf(obj.getString(Base64Decoder.decodeString(new byte[]{}, 46))));
      }
    } catch (JSONException e) {
      // Malformed JSON leaves adItem null, so the stripped text is forwarded unchanged.
      e.printStackTrace();
    }
    String data3 = data2;
    // When an ad was found, its own JSON form replaces the raw payload sent to the fragment.
    if (adItem != null) {
      data3 = adItem.toJsonString();
    }
    ContentFragment.getInstance().onLoadEnd(i, data3, adItem);
  }

  public static int registerAd(String json) {
    ResponseParser val = new ResponseParser();
    // Returns 1 only if parsing succeeds and the locator accepts the parsed source. The &&
    // short-circuits, so a failed parse never reaches loadAdSourceFor and yields 0.
    return (val.parse(json) && AdRootLocator.getInstance().loadAdSourceFor(val)) ? 1 : 0;
  }

  public static void requestAd(String str) {
    AdRootLocator.getInstance().prefetchAd(str);
  }

  public static int getAdState(int id) {
    return AdRootLocator.getInstance().getAdRefresh(id);
  }

  public static void onAdError(String str, String str2) {
  }

  public static void closeAd(String str) {
    AdRootLocator.getInstance().closeAD(str);
  }

  public static void showAdAt(String adKey, int slot) {
    AdRootLocator.getInstance().onAdEvent(adKey, slot);
  }

  public static int getAdCount() {
    // The value returned is whatever the locator reports from getLoadState.
    return AdRootLocator.getInstance().getLoadState();
  }

  public static void hideAds() {
    AdRootLocator.getInstance().hideLayout();
  }

  public static void setAdEnabled(String adKey, boolean enabled) {
    AdRootLocator.getInstance().setAdVisible(adKey, enabled);
  }

  public static void removeAd(String str) {
    AdRootLocator.getInstance().discardAd(str);
  }

  public static void loadAd(String str) {
    AdRootLocator.getInstance().loadAd(str);
  }

  public static void playAd(String str) {
    AdRootLocator.getInstance().refreshAd(str);
  }

  public static void initSdk() {
    ContentFragment.getInstance().init();
  }
}
