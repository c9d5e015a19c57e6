/*
 * A PlatformChannel that stores events as extras in AnalyticsManager and ignores lifecycle and
 * payment callbacks. The two shorter event overloads funnel into the map overload, so every event
 * ends in a single saveExtras call.
 */
package com.ads;

import app.analytics.AnalyticsManager;
import app.plugin.core.PlatformChannel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

public class StatsTracker extends PlatformChannel {

  @Override
  public boolean init(Context context) {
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
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
  }

  @Override
  public void event(Context context, String cs) {
    // Passing an empty value means the map reaches saveExtras with no entries.
    event(context, cs, "");
  }

  @Override
  public void event(Context context, String cs, String s2) {
    HashMap<String, String> map = new HashMap<>();
    // TextUtils.isEmpty is true for both null and "", so either gives an empty map. Otherwise the
    // event name itself becomes the key, for example event(c, "x", "5") saves {x=5} under "x".
    if (!TextUtils.isEmpty(s2)) {
      map.put(cs, s2);
    }
    event(context, cs, map);
  }

  @Override
  public void event(Context context, String cs, HashMap<String, String> map) {
    AnalyticsManager.getInstance().saveExtras(cs, map);
  }

  @Override
  public void pay(double payMoney, double virtualMoney, int goodsType) {
  }

  @Override
  public void pay(double payMoney, String goodsName, int goodsType, double count, int mode) {
  }
}
