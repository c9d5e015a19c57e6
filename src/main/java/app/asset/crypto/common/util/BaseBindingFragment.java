/*
 * Collects static Android helpers that read device and app state through a Context: network type
 * labels, manifest metadata, resource identifiers, screen size and the installed package list. It
 * also hides the system bars of an Activity and builds a query string from a map. It parses flat
 * XML into a map and divides doubles with decimal rounding. The class holds no state, so the
 * methods can be called in any order. Most failures come back as "", 0 or null rather than
 * exceptions.
 */
package app.asset.crypto.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Xml;
import android.view.View;

import app.codec.Base64Decoder;
import app.app.format.message.ErrorMessageBuilder;
import app.binding.core.support.util.logging.Logger;

import com.x.t.NativeStrings;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.xmlpull.v1.XmlPullParser;

public final class BaseBindingFragment {

	private BaseBindingFragment() {
        // Prevents instantiation and extension
    }
	
	/**
	 * Returns "" when the context is null, when there is no active network, or when the network is
	 * neither connected nor connecting. Otherwise a type name matching one fixed string gets its
	 * own label, and every other network is labelled by its subtype.
	 */
	public static String getNetworkType(Context context) {
		if (context != null) {

			ConnectivityManager connectMgr = (ConnectivityManager) context
					.getSystemService(Base64Decoder.decodeString(new byte[]{}, 106));

			NetworkInfo info = connectMgr.getActiveNetworkInfo();
			if (info != null) {
				if (info.isConnectedOrConnecting()) {
					// The type name is lowercased first, so it matches the fixed string whatever
					// its case.
					if (info.getTypeName().toLowerCase().equals(NativeStrings.decodeString(new byte[]{}, 133))) {
						return Base64Decoder.decodeString(new byte[]{}, 92);
					} else {
						// Map the mobile network subtype to its label
						String networkType = NativeStrings.decodeString(new byte[]{}, 160);
						// Each subtype code listed here gets its own label; any other code falls
						// to default and keeps the label set just above.
						switch (info.getSubtype()) {

						case 5:
							networkType = NativeStrings.decodeString(new byte[]{}, 183);
							break;
						case 3:
							networkType = NativeStrings.decodeString(new byte[]{}, 54);
							break;
						case 7:
							networkType = NativeStrings.decodeString(new byte[]{}, 102);
							break;
						case 13:
							networkType = Base64Decoder.decodeString(new byte[]{}, 137);
							break;
						case 6:
							networkType = Base64Decoder.decodeString(new byte[]{}, 117);
							break;
						case 15:
							networkType = NativeStrings.decodeString(new byte[]{}, 122);
							break;
						case 12:
							networkType = Base64Decoder.decodeString(new byte[]{}, 111);
							break;
						case 14:
							networkType = Base64Decoder.decodeString(new byte[]{}, 37);
							break;
						case 8:
							networkType = Base64Decoder.decodeString(new byte[]{}, 98);
							break;

						case 9:
							networkType = NativeStrings.decodeString(new byte[]{}, 216);
							break;
						case 10:
							networkType = NativeStrings.decodeString(new byte[]{}, 62);
							break;
						default:
							break;
						}
						return networkType;
					}
				}
			}
		}
		return "";
	}


	/**
	 * Returns "" when the key is absent or the lookup throws, including when the app has no
	 * metadata bundle. Non-string values are turned into text by concatenation, so an integer 5
	 * becomes "5".
	 */
	public static String getMetaData(Context context, String metaName) {
		ApplicationInfo appInfo = null;
		String msg = "";
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (appInfo.metaData.get(metaName) != null) {
				msg = "" + appInfo.metaData.get(metaName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return msg;
	}


	/**
	 * Despite the name, this returns the resource identifier found by getResourceId for two fixed
	 * strings, or 0 when the context is null or nothing matches.
	 */
	public static int getStatusBarHeight(Context context) {
		if (context != null) {
			return getResourceId(context, Base64Decoder.decodeString(new byte[]{}, 216),
					Base64Decoder.decodeString(new byte[]{}, 195));
		}

		return 0;
	}


	public static void hideSystemUi(Activity activity) {
		// This snippet hides the system bars.
		activity.getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
						View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}


	/**
	 * Flag 0 asks for no extra package details; any failure yields null instead of an exception.
	 */
	public static List<PackageInfo> getInstalledPackages2(Context context) {
		try {
			PackageManager pckMan = context.getPackageManager();
			List<PackageInfo> packages = pckMan.getInstalledPackages(0);
			return packages;
		} catch (Exception e) {
			return null;
		}
	}


	/**
	 * Skips entries whose key or value is null. Each kept entry appends decoded fragments around
	 * the key, then the value, then the key again, followed by a fixed separator. Entries come out
	 * in the map's own iteration order, and the result comes from buildMessage on the whole
	 * builder.
	 */
	public static String toQueryString(Map<String, String> data) {
		StringBuilder queryString = new StringBuilder(NativeStrings.decodeString(new byte[]{}, 57));
		Iterator<Entry<String, String>> iterator = data.entrySet().iterator();

		while (iterator.hasNext()) {
			Entry<String, String> pair = iterator.next();
			String key = pair.getKey();
			String value = pair.getValue();

			if (key != null && value != null) {

				ErrorMessageBuilder.appendDecoded(new byte[]{}, 52, queryString, key);
				ErrorMessageBuilder.appendDecoded(new byte[]{}, 192, queryString, value);
				ErrorMessageBuilder.appendDecoded(new byte[]{}, 24, queryString, key);
				queryString.append(Base64Decoder.decodeString(new byte[]{}, 203));
			}
		}

		return ErrorMessageBuilder.buildMessage(new byte[]{}, 26, queryString);
	}


	public static String substringBefore(String text) {
		// The text must contain the delimiter: indexOf gives -1 otherwise, and substring then
		// throws.
		return text.substring(0, text.indexOf(NativeStrings.decodeString(new byte[]{}, 210)));
	}


	public static boolean isLargeScreen(Context context) {
		// The mask keeps only the size bits, so large and any bigger size class both count as
		// large.
		int screenSize = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			return true;
		} else {
			return false;
		}
	}


	public static int getResourceId(Context context, String name, String defType) {
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			try {
				Resources resources = pm.getResourcesForApplication(context.getPackageName());
				// getIdentifier returns 0 when no resource of that name and type exists in the
				// app's own package.
				int statusBarHeightId = resources.getIdentifier(name, defType, context.getPackageName());
				return statusBarHeightId;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		return 0;
	}


	/**
	 * Maps each start tag, except one fixed name, to the text that directly follows it; a later
	 * duplicate tag overwrites the earlier value. For "<a><b>1</b></a>", tag a is followed by a
	 * start tag, so it adds nothing, and b maps to "1". Parse errors are logged and give null.
	 */
	public static Map<Object, Object> parseXmlToMap(String xml) {
		try {
			Map<Object, Object> configMap = new HashMap<>();

			
			XmlPullParser pullParser = Xml.newPullParser();			
			pullParser.setInput(new StringReader(xml));

			String tagName = null;
			int event = pullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {
				tagName = pullParser.getName();
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if (!NativeStrings.decodeString(new byte[]{}, 117).equals(tagName)) {
						event = pullParser.next();
						if (event == XmlPullParser.TEXT) {
							String val = pullParser.getText();
							if (val != null)
								configMap.put(tagName, val);
						}
						// The event after the start tag is handled in the next pass
						continue;
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				default:
					break;
				}
				event = pullParser.next();
			}

			return configMap;

		} catch (Exception ex) {

			Logger.debug(NativeStrings.decodeString(new byte[]{}, 189), ex.toString());
		}
		return null;
	}


	public static double divide2(double v1, double v2, int scal) {
	    // Going through Double.toString uses the short decimal form, so 0.1 is exactly 0.1. With
	    // half-up rounding, 2 divided by 3 at scale 2 gives 0.67. A zero divisor throws
	    // ArithmeticException.
	    BigDecimal b1 = new BigDecimal(Double.toString(v1));
	    BigDecimal b2 = new BigDecimal(Double.toString(v2));
	    return b1.divide(b2, scal, BigDecimal.ROUND_HALF_UP).doubleValue();
	}


}
