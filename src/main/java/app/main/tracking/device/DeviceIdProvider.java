/*
 * Supplies a device identifier kept in the SessionManager store and mirrored in a static field.
 * getDeviceId reads the stored value first. Only when that value is empty does it query the
 * telephony service for the IMEI, falling back to the MEID. Whatever results is saved, even an
 * empty string. The lookup is skipped on API level 29 and up, without a context, or when a
 * permission check fails.
 */
package app.main.tracking.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.x.t.NativeStrings;

import app.core.platform.system.context.holder.AppContextHolder;
import app.tracking.SessionManager;
import app.codec.Base64Decoder;

public final class DeviceIdProvider {

  public static final DeviceIdProvider instance = new DeviceIdProvider();

  /**
   * Holds the last value loaded or saved; it starts empty.
   */
  private static String cachedId = "";

  private DeviceIdProvider() {
  }

  private final void saveId(String id) {
    SessionManager.instance.getStore().putString(Base64Decoder.decodeString(new byte[] {}, 235), id);
    cachedId = id;
  }

  private final String resolveDeviceId(Context context) {
    // Not attempted on API level 29 and above
    if (Build.VERSION.SDK_INT >= 29) {
      SessionManager.instance.getLogger().warn(NativeStrings.decodeString(new byte[] {}, 145));
      return "";
    }
    if (context == null) {
      return "";
    }
    // A result other than 0, PERMISSION_GRANTED, means the permission is not held, so no read is
    // attempted.
    if (context.checkSelfPermission(Base64Decoder.decodeString(new byte[] {}, 27)) != 0) {
      SessionManager.instance.getLogger().warn(Base64Decoder.decodeString(new byte[] {}, 227));
      return "";
    }
    return readImei(context);
  }

  private final String loadSavedId() {
    String saved = SessionManager.instance.getStore().getString(Base64Decoder.decodeString(new byte[] {}, 188), "");
    if (saved == null)
      saved = "";
    cachedId = saved;
    return saved;
  }

  @SuppressLint({ "MissingPermission", "NewApi" })
  private final String readImei(Context context) {
    String result;
    if (context == null) {
      return "";
    }
    try {
      Object service = context.getSystemService(NativeStrings.decodeString(new byte[] {}, 57));
      if (service == null) {
        throw new NullPointerException(Base64Decoder.decodeString(new byte[] {}, 222));
      }
      TelephonyManager tm = (TelephonyManager) service;
      String imei = tm.getImei();
      // A null or empty IMEI falls back to getMeid, which may itself return null.
      return TextUtils.isEmpty(imei) ? tm.getMeid() : imei;
    } catch (Exception ex) {
      // Exceptions and Errors are both logged and turned into an empty result instead of
      // propagating.
      SessionManager.instance.getLogger().error(ex.getMessage());
    } catch (Error err) {
      SessionManager.instance.getLogger().error(err.getMessage());
    }
    result = "";
    return result;
  }

  public final String getDeviceId() {
    // An empty stored value triggers a fresh lookup. A null id is saved as an empty string, so the
    // next call looks the id up again.
    if (loadSavedId().length() == 0) {
      String id = resolveDeviceId(AppContextHolder.instance.getContext());
      saveId(id != null ? id : "");
    }
    return loadSavedId();
  }
}
