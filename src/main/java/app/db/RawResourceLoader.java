/*
 * Opens the raw resource R.raw.ajh through the app's Resources on each call, returning a new
 * InputStream that the caller must close.
 */
package app.db;

import android.tkhctsio.lrctspower.R;

import app.fragment.FragmentUtils;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RawResourceLoader implements Callable<InputStream> {
  @Override
  public final InputStream call() {
    return FragmentUtils.getApp().getResources().openRawResource(R.raw.ajh);
  }
  public static final RawResourceLoader INSTANCE = new RawResourceLoader();
}
