/*
 * Singleton that reports the state of the active network and sorts it into the integer codes 1 to
 * 7. On API 29 and later each check reads the transports in the active network's
 * NetworkCapabilities. Older versions use NetworkInfo. The boolean checks catch any exception and
 * report false. getNetworkType calls isConnected and then isWifiConnected before it asks
 * TelephonyManager for the mobile generation.
 */
package app.binder.device;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.context.AppContext;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

public final class WifiStateProvider {
  public final static WifiStateProvider INSTANCE;
  public final static int NETWORK_NONE;
  public final static int NETWORK_WIFI;
  public final static int NETWORK_4G;
  public final static int NETWORK_3G;
  public final static int NETWORK_2G;
  public final static int NETWORK_5G;
  public final static int NETWORK_OTHER;

  static {
    INSTANCE = new WifiStateProvider();
    NETWORK_NONE = 1;
    NETWORK_2G = 2;
    NETWORK_3G = 3;
    NETWORK_4G = 4;
    NETWORK_5G = 5;
    NETWORK_WIFI = 6;
    NETWORK_OTHER = 7;
  }

  private WifiStateProvider() {
  }

  public final boolean isMobileConnected() {
    boolean connected = false;
    try {
      ConnectivityManager manager = this.getConnectivityManager();

      // API 29 is where getActiveNetworkInfo was deprecated, so newer devices read the
      // capabilities of the active network instead.
      if (Build.VERSION.SDK_INT >= 29) {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null) {
          // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR.
          connected = capabilities.hasTransport(0);
        }
      } else {
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        connected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return connected;
  }

  public final boolean isConnected() {
    boolean connected = false;
    try {
      ConnectivityManager manager = this.getConnectivityManager();

      if (Build.VERSION.SDK_INT >= 29) {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null)
          return false;

        // Only cellular (0), Wi-Fi (1) and Ethernet (3) count, so a network that has only
        // Bluetooth (2) or other transports reports false.
        connected = capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3);
      } else {
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
          return false;
        }

        // On older versions any connected network type counts, not only the three transports
        // checked above.
        if (networkInfo.isConnected()) {
          return true;
        }

        connected = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return connected;
  }

  public final int getNetworkType() {
    if (!this.isConnected()) {
      return NETWORK_NONE;
    } else if (this.isWifiConnected()) {
      return NETWORK_WIFI;
    } else {
      // This path is outside any try block, so a missing service throws to the caller instead of
      // returning a code.
      Object service = AppContext.Companion.getContext().getSystemService(Base64Decoder.decodeString(new byte[]{}, 130));
      if (service == null) {
        throw new NullPointerException(Base64Decoder.decodeString(new byte[]{}, 42));
      } else {
        int type = ((TelephonyManager) service).getNetworkType();

        // The cases follow the TelephonyManager.NETWORK_TYPE_* values. For example, 13 (LTE)
        // becomes 4G and 20 (NR) becomes 5G, while GPRS, EDGE, CDMA, 1xRTT and iDEN (1, 2, 4, 7,
        // 11) become 2G. 16 to 19 and any unknown value, 0 included, become NETWORK_OTHER.
        switch (type) {
          case 1:
            type = NETWORK_2G;
            break;
          case 2:
            type = NETWORK_2G;
            break;
          case 3:
            type = NETWORK_3G;
            break;
          case 4:
            type = NETWORK_2G;
            break;
          case 5:
            type = NETWORK_3G;
            break;
          case 6:
            type = NETWORK_3G;
            break;
          case 7:
            type = NETWORK_2G;
            break;
          case 8:
            type = NETWORK_3G;
            break;
          case 9:
            type = NETWORK_3G;
            break;
          case 10:
            type = NETWORK_3G;
            break;
          case 11:
            type = NETWORK_2G;
            break;
          case 12:
            type = NETWORK_3G;
            break;
          case 13:
            type = NETWORK_4G;
            break;
          case 14:
            type = NETWORK_3G;
            break;
          case 15:
            type = NETWORK_3G;
            break;
          case 16:
          case 17:
          case 18:
          case 19:
          default:
            type = NETWORK_OTHER;
            break;
          // Case 20 comes after default, but Java matches it by value, so its position does not
          // matter.
          case 20:
            type = NETWORK_5G;
        }

        return type;
      }
    }
  }

  // Formats an IPv4 address stored lowest byte first as dotted decimal.
  public final String formatIp(int address) {
    // Example: 0x0100A8C0 gives 192.168.0.1. Masking each shift with 255 drops the sign bits that
    // >> copies for negative inputs.
    return (address & 255) + "." + (address >> 8 & 255) + "." + (address >> 16 & 255) + "." + (address >> 24 & 255);
  }

  public final NetworkInfo getActiveNetworkInfo() {
    // Returns whatever ConnectivityManager gives, which is null when there is no active network.
    return this.getConnectivityManager().getActiveNetworkInfo();
  }

  public final boolean isWifiConnected() {
    boolean connected = false;
    try {
      ConnectivityManager manager = this.getConnectivityManager();

      if (Build.VERSION.SDK_INT >= 29) {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null) {
          // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI.
          connected = capabilities.hasTransport(1);
        }
      } else {
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        connected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return connected;
  }

  public final ConnectivityManager getConnectivityManager() {
    // The getter throws rather than returning null, so callers inside a try block turn a missing
    // service into false.
    Object service = AppContext.Companion.getContext().getSystemService(NativeStrings.decodeString(new byte[]{}, 54));
    if (service == null) {
      throw new NullPointerException(Base64Decoder.decodeString(new byte[]{}, 157));
    } else {
      return (ConnectivityManager) service;
    }
  }
}
