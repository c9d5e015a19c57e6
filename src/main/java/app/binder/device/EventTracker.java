/*
 * Singleton helpers that open system settings screens and check location state, all through the
 * shared application context. Each settings screen is launched as a new task, and the location
 * checks get the LocationManager on every call.
 */
package app.binder.device;

import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.context.AppContext;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

public final class EventTracker {
  public final static String SETTINGS_KEY;
  public final static EventTracker INSTANCE;

  static {
    INSTANCE = new EventTracker();
    SETTINGS_KEY = Base64Decoder.decodeString(new byte[]{}, 165);
  }

  private EventTracker() {
  }

  public final void openSystemSettings() {
    Intent intent = new Intent(Base64Decoder.decodeString(new byte[] {}, 134));
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which startActivity needs when the
    // context passed is not an Activity.
    intent.addFlags(268435456);

    AppContext.Companion.getContext().startActivity(intent);
  }

  public final void openAppSettings() {
    Intent intent = new Intent(NativeStrings.decodeString(new byte[] {}, 206));
    intent.addFlags(268435456);
    // The URI is made from a scheme, this app's package name and no fragment, so the settings
    // screen is aimed at this app.
    Uri uri = Uri.fromParts(Base64Decoder.decodeString(new byte[] {}, 139), AppContext.Companion.getAppContext().getPackageName(), null);
    intent.setData(uri);
    AppContext.Companion.getContext().startActivity(intent);
  }

  public final boolean hasLocationPermission() {
    // ContextCompat returns 0 (PackageManager.PERMISSION_GRANTED) only when the permission is
    // held.
    return ContextCompat.checkSelfPermission(AppContext.Companion.getAppContext(), NativeStrings.decodeString(new byte[] {}, 52)) == 0;
  }

  /**
   * Always returns true once the system settings screen has been started.
   */
  public final boolean requestSettings(boolean force) {
    this.openSystemSettings();
    return true;
  }

  public final boolean isLocationEnabled() {
    return this.getLocationManager().isProviderEnabled(NativeStrings.decodeString(new byte[] {}, 47));
  }

  public final LocationManager getLocationManager() {
    Object service = AppContext.Companion.getAppContext().getSystemService(NativeStrings.decodeString(new byte[] {}, 24));
    // getSystemService can return null, so this throws a NullPointerException with a message
    // rather than returning null.
    if (service == null) {
      throw new NullPointerException(Base64Decoder.decodeString(new byte[] {}, 73));
    } else {
      return (LocationManager) service;
    }
  }
}
