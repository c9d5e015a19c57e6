/*
 * Static helpers that expose the SDK context, the text of a named resource read through
 * AssetCipher, the build fingerprint, and loading of a native library by name.
 */
package com.ads;

import app.sdk.base.config.core.SdkConfig;
import app.asset.crypto.AssetCipher;

import android.content.Context;

import com.velraria.info.DeviceInfo;

public class AppInfo {

	public static Context getContext() {
		return SdkConfig.getInstance().getContext();
	}

	public static String getData(String filename) {
		return AssetCipher.readResourceText(SdkConfig.getInstance().getContext(), filename);
	}

	public static String getPid() {
		return DeviceInfo.getBuildFingerprint();
	}

	public static void init(String libname) {
		// System.loadLibrary throws UnsatisfiedLinkError if no library with that name can be
		// found.
		System.loadLibrary(libname);
	}
}
