/*
 * Defines one navigate operation that takes a Context and an option string, plus a Companion
 * singleton whose create method returns a new NavigatorImpl on each call. The interface and the
 * companion each expose a KEY string, both computed when their class is initialized.
 */
package app.databinding.layouts;

import android.content.Context;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import kotlin.jvm.JvmStatic;

public interface Navigator {

  Companion INSTANCE = Companion.INSTANCE;

  String KEY = NativeStrings.decode(new byte[]{}, 222);

  void navigate(Context context, String option);

  final class Companion {
    public static final Companion INSTANCE = new Companion();

    public static final String KEY = Base64Decoder.decodeString(new byte[]{}, 45);

    private Companion() {
    }

    @JvmStatic
    public final Navigator create() {
      return new NavigatorImpl();
    }
  }

}
