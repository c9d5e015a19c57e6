package com.ads;

import app.common.text.format.ErrorMessageBuilder;
import app.codec.Base64Decoder;
import app.sdk.base.config.core.SdkConfig;
import app.asset.crypto.IntPair;
import app.asset.crypto.LogUtil;
import app.sdk.base.util.tools.ScreenInfo;
import ad.api.AdManager;
import app.sdk.ad.api.AdItem;
import ad.api.ResponseParser;
import app.sdk.ad.api.AdController;

import com.x.t.NativeStrings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdBridge {

  public static HashMap<String, String> getDeviceInfoMap() {
    IntPair size = ScreenInfo.getScreenSize(SdkConfig.getInstance().getContext());
    HashMap<String, String> map = new HashMap<>();
    String value = String.valueOf(size.getFirst());
    map.put(Base64Decoder.decodeString(new byte[]{}, 69), value);
    value = String.valueOf(size.getSecond());
    map.put(Base64Decoder.decodeString(new byte[]{}, 211), value);
    return map;
  }

  public static void sendEvent(String event) {
    AdController.getInstance().recordEvent(event);
  }

  public static void refresh() {
    AdController.getInstance().refreshAds();
  }

  public static void onAdStatus(int task_id) {
  }

  public static void notifyLoadEnd(int i, String data) {
    String data2 = data.replaceAll(NativeStrings.decodeString(new byte[]{-22}, 253), "").replaceAll(Base64Decoder.decodeString(new byte[]{}, 154), "");
    StringBuilder sb = new StringBuilder();
    ErrorMessageBuilder.appendLabeledNumber(new byte[]{}, 221, sb, i);
    String message = ErrorMessageBuilder.appendLabeledAndBuild(new byte[]{}, 14, sb, data2);
    LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 100), message);
    JSONObject obj = null;
    AdItem adItem = null;
    try {
      obj = new JSONObject(data2);
      if (obj.has(NativeStrings.decodeString(new byte[]{25, 125}, 174))) {
        adItem = AdController.getInstance().loadAdItem(Integer.valueOf(obj.getString(Base64Decoder.decodeString(new byte[]{}, 46))));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String data3 = data2;
    if (adItem != null) {
      data3 = adItem.toJsonString();
    }
    AdManager.getInstance().onLoadEnd(i, data3, adItem);
  }

  public static int registerAd(String json) {
    ResponseParser val = new ResponseParser();
    return (val.parse(json) && AdController.getInstance().registerAd(val)) ? 1 : 0;
  }

  public static void requestAd(String str) {
    AdController.getInstance().requestAd(str);
  }

  public static int getAdState(int id) {
    return AdController.getInstance().getAdState(id);
  }

  public static void onAdError(String str, String str2) {
  }

  public static void closeAd(String str) {
    AdController.getInstance().closeAD(str);
  }

  public static void showAdAt(String adKey, int slot) {
    AdController.getInstance().showAdAt(adKey, slot);
  }

  public static int getAdCount() {
    return AdController.getInstance().getAdCount();
  }

  public static void hideAds() {
    AdController.getInstance().hideAds();
  }

  public static void setAdEnabled(String adKey, boolean enabled) {
    AdController.getInstance().setAdEnabled(adKey, enabled);
  }

  public static void removeAd(String str) {
    AdController.getInstance().removeAd(str);
  }

  public static void loadAd(String str) {
    AdController.getInstance().loadAd(str);
  }

  public static void playAd(String str) {
    AdController.getInstance().playAd(str);
  }

  public static void initSdk() {
    AdManager.getInstance().init();
  }
}
