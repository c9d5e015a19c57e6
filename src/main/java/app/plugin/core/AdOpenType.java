/*
 * Defines the contract an ad or analytics backend implements: a setup step that reports success,
 * activity lifecycle hooks, event reporting with no value, a single string value or a map of
 * values, and two forms of payment report. trackEvent is the only method with a body, and that
 * body is empty.
 */
package app.plugin.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class AdOpenType {
   public abstract boolean init(Context context);

   public abstract void onCreate(Activity activity);

   public abstract void onResume(Activity activity);

   public abstract void onPause(Activity activity);

   public abstract void event(Context context, String name);

   public abstract void event(Context context, String name, String value);

   public abstract void event(Context context, String name, HashMap<String, String> params);

   public abstract void pay(double price, double amount, int source);

   public abstract void pay(double price, String currency, int source, double amount, int count);

   public abstract void onDestroy(Activity activity);

   public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

   /**
    * Does nothing unless a subclass overrides it, so events sent here are dropped by default. The
    * abstract event overloads, by contrast, must be implemented by every subclass.
    */
   public void trackEvent(Context context, String name, HashMap<String, String> params) {
   }
}
