package app.db;

import android.tkhctsio.lrctspower.R;

import app.fragment.FragmentUtils;

import java.util.concurrent.Callable;

/**
 * Opens a new stream on every call. The caller owns the returned stream and must close it.
 */
public final class RawResourceLoader implements Callable {
  @Override
  public final Object call() {
    return FragmentUtils.getApp().getResources().openRawResource(R.raw.ajh);
  }
  public static final RawResourceLoader INSTANCE = new RawResourceLoader();
}
