/*
 * Computes the screen edge insets that an activity's content must avoid, returned as a
 * ScreenInsets of left, top, right and bottom pixel values, or null when no source gives a result.
 * getInsets is the entry point. On API 28 and above it reads the display cutout's safe insets from
 * the decor view. Below that it tries three device checks in a fixed order, each reporting only a
 * top inset. The reflective checks load classes by decoded names through the context's class
 * loader, so a missing class or method, or an exception from the call, ends as false, null or a
 * zero-filled default instead of being thrown. hasSystemProperty is not part of that chain.
 */
package app.asset.crypto;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.codec.Base64Decoder;
import app.ui.notify.util.model.ScreenInsets;
import com.x.t.NativeStrings;

import java.lang.reflect.Method;

public class CacheCleanPage {
   /**
    * Returns null below API 28, when the decor view has no root insets yet (such as before it is
    * attached to a window), or when the display reports no cutout; otherwise all four safe insets
    * are converted to floats.
    */
   public static ScreenInsets getApi28Insets(Activity activity) {
      View decorView = activity.getWindow().getDecorView();
      if (Build.VERSION.SDK_INT >= 28) {
         WindowInsets rootInsets = decorView.getRootWindowInsets();
         if (rootInsets != null) {
            DisplayCutout cutout = rootInsets.getDisplayCutout();
            if (cutout != null) {
               ScreenInsets insets = new ScreenInsets((float)cutout.getSafeInsetLeft(), (float)cutout.getSafeInsetTop(), (float)cutout.getSafeInsetRight(), (float)cutout.getSafeInsetBottom());
               return insets;
            }
         }
      }

      return null;
   }

   public static ScreenInsets getFeatureInsets(Context context) {
      if (hasCutoutFeature(context)) {
         int statusBarHeight = getStatusBarHeight(context);
         ScreenInsets insets = new ScreenInsets(0.0F, (float)statusBarHeight, 0.0F, 0.0F);
         return insets;
      } else {
         return null;
      }
   }

   /**
    * Reports a top inset only when checkNotchFlag is true, taking the height from element 1 of
    * getNotchSize's array. Because getNotchSize returns {0, 0} when reflection fails, a true flag
    * with a failed size lookup gives a zero top inset rather than null, and getInsets then stops
    * here without trying the later checks.
    */
   public static ScreenInsets getHuaweiInsets(Context context) {
      if (checkNotchFlag(context)) {
         int[] notchSize = getNotchSize(context);
         return notchSize != null && notchSize.length >= 2?new ScreenInsets(0.0F, (float)notchSize[1], 0.0F, 0.0F):null;
      } else {
         return null;
      }
   }

   public static ScreenInsets getInsets(Activity activity) {
      int sdkInt = Build.VERSION.SDK_INT;
      // On API 28 and above no fallback is tried, so a null from getApi28Insets is returned as is.
      if (sdkInt >= 28) {
         return getApi28Insets(activity);
      } else {
         // The first non-null result wins, so the notch-flag check takes precedence over the
         // system-feature check, and getStatusBarInsets is consulted only when both return null;
         // it may itself return null.
         ScreenInsets insets = getHuaweiInsets(activity);
         if (insets == null) {
            insets = getFeatureInsets(activity);
         }

         return insets == null?getStatusBarInsets(activity):insets;
      }
   }

   public static ScreenInsets getStatusBarInsets(Context context) {
      if (hasDeclaredNotchMethod(context)) {
         int statusBarHeight = getStatusBarHeight(context);
         ScreenInsets insets = new ScreenInsets(0.0F, (float)statusBarHeight, 0.0F, 0.0F);
         return insets;
      } else {
         return null;
      }
   }

   public static boolean hasCutoutFeature(Context context) {
      // Asks the package manager for a system feature whose name is decoded at run time; no
      // reflection is involved here.
      return context.getPackageManager().hasSystemFeature(NativeStrings.decodeString(new byte[]{}, 30));
   }

   public static boolean checkNotchFlag(Context context) {
      Class<?> clazz;
      try {
         clazz = context.getClassLoader().loadClass(Base64Decoder.decodeString(new byte[]{}, 81));
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } catch (Throwable e) {
         return false;
      }

      String methodName = Base64Decoder.decodeString(new byte[]{}, 5);
      try {
         // The method is looked up with no parameter types and invoked with the class object as
         // receiver, which works only for a static method. A non-Boolean result fails the cast, a
         // null result fails on unboxing, and both are caught as Exception and return false.
         return (Boolean) clazz.getMethod(methodName).invoke(clazz);
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } catch (Throwable e) {
         return false;
      }
   }

   public static int[] getNotchSize(Context context) {
      // Default returned on every failure path; only a null or shorter array returned by the
      // reflected call itself reaches the caller otherwise, which getHuaweiInsets guards against.
      int[] notchSize = new int[]{0, 0};
      Class<?> clazz;
      try {
         clazz = context.getClassLoader().loadClass(NativeStrings.decodeString(new byte[]{}, 197));
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
         return notchSize;
      } catch (Exception e) {
         e.printStackTrace();
         return notchSize;
      } catch (Throwable e) {
         return notchSize;
      }

      String methodName = NativeStrings.decodeString(new byte[]{}, 143);
      try {
         return (int[]) clazz.getMethod(methodName).invoke(clazz);
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
         return notchSize;
      } catch (Exception e) {
         e.printStackTrace();
         return notchSize;
      } catch (Throwable e) {
         return notchSize;
      }
   }

   public static int getStatusBarHeight(Context context) {
      // Resolves a resource identifier from a decoded name, type and package. getIdentifier
      // returns 0 when no such resource exists, and that is mapped to a height of 0 rather than a
      // lookup failure.
      int identifier = context.getResources().getIdentifier(NativeStrings.decodeString(new byte[]{}, 133), NativeStrings.decodeString(new byte[]{}, 127), NativeStrings.decodeString(new byte[]{}, 137));
      return identifier > 0?context.getResources().getDimensionPixelSize(identifier):0;
   }

   public static boolean hasDeclaredNotchMethod(Context context) {
      try {
         Class<?> clazz = context.getClassLoader().loadClass(Base64Decoder.decodeString(new byte[]{}, 182));
         Method[] declaredMethods = clazz.getDeclaredMethods();
         if (declaredMethods == null) {
            return false;
         }

         for (int i = 0; i < declaredMethods.length; i++) {
            Method method = declaredMethods[i];
            if (method != null && method.getName().equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 245))) {
               // Only the first declared method whose name matches case-insensitively is called,
               // with the single int argument 32 and the class as receiver, and its result decides
               // the answer. Any exception, including a signature mismatch or a non-Boolean
               // result, returns false.
               return (Boolean) method.invoke(clazz, 32);
            }
         }

         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public static boolean hasSystemProperty(Context context) {
      Class<?> clazz;
      try {
         clazz = context.getClassLoader().loadClass(Base64Decoder.decodeString(new byte[]{}, 164));
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } catch (Throwable e) {
         return false;
      }

      String methodName = Base64Decoder.decodeString(new byte[]{}, 133);
      try {
         // Calls a method taking a String and an int, passing a decoded key and a default of 0.
         // The check is true only when the returned Integer is exactly 1, so 0, any other value or
         // any failure gives false.
         Object value = clazz.getMethod(methodName, String.class, Integer.TYPE).invoke(clazz, Base64Decoder.decodeString(new byte[]{}, 42), 0);
         if (((Integer) value).intValue() == 1) {
            return true;
         }
         return false;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } catch (Throwable e) {
         return false;
      }
   }
}
