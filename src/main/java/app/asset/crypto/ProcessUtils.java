/*
 * Finds the name of the running process and checks whether it is the app's main process, whose
 * name equals the package name. getCurrentProcessName tries three sources in order, moving on only
 * when the previous one gives an empty string. The sources are a static method reached by
 * reflection, a short file read byte by byte, and the ActivityManager list of running processes
 * matched on the current pid. Each lookup reports "not found" as an empty string rather than null.
 */
package app.asset.crypto;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 用来包括与进程相关的一些函数
 */
public final class ProcessUtils {

  private ProcessUtils() {
  }

  /**
   * 是否是app所配置的主进程.
   */
  public static boolean isMainProcess(Context context) {
    String pkgName = context.getPackageName();
    String curProcName = getCurrentProcessName(context);
    // When every source fails, the name is empty, so the result is false.
    return pkgName.equals(curProcName) && curProcName.length() > 0;
  }

  /**
   * Return the process name by pid.
   */
  public static String getProcessNameByPid(Context context, int pid) {
    // Returns the name of the first entry whose pid matches, or an empty string when the list is
    // null or has no match.
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Base64Decoder.decodeString(new byte[]{}, 212));
    List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
    if (procList == null) {
      return ""; // 返回null时返回空，让上层进行判断
    }
    for (ActivityManager.RunningAppProcessInfo proc : procList) {
      if (proc.pid == pid) {
        return proc.processName;
      }
    }
    return "";
  }

  /**
   * Same search as getProcessNameByPid for this process's own pid. It is used as the last
   * fallback.
   */
  private static String getMyProcessName(Context context) {
    int pid = android.os.Process.myPid();

    ActivityManager actvityManager = (ActivityManager) context.getSystemService(NativeStrings.decodeString(new byte[]{}, 85));
    List<ActivityManager.RunningAppProcessInfo> procList = actvityManager.getRunningAppProcesses();

    if (procList == null) {
      return "";
    }

    for (ActivityManager.RunningAppProcessInfo proc : procList) {
      if (proc.pid == pid) {
        return proc.processName;
      }
    }
    return "";
  }

  /**
   * Return the current process name.
   *
   * @return 成功返回进程名称，失败返回空。
   */
  public static String getCurrentProcessName(Context context) {
    // 首先使用反射的方式获取当前的进程名称。
    String currentProcessName = getProcessNameFromReflection(context);
    if (currentProcessName.isEmpty()) {
      // 反射失败，使用文件存储的方式获取进程名称。
      currentProcessName = getProcessNameFromFile();
      if (currentProcessName.isEmpty()) {
        // 如果从file的方式获取进程名称为空，就从系统接口获取。
        currentProcessName = getMyProcessName(context);
      }
    }
    return currentProcessName;
  }

  /**
   * 使用反射的方式来获取进程的名称。
   *
   * @return 成功返回进程的名称，失败返回空的字符串。
   */
  private static String getProcessNameFromReflection(Context context) {
    String currentProcessName = "";
    String className = NativeStrings.decodeString(new byte[]{}, 64);
    Class c = null;
    try {
      // The false argument loads the class without initializing it. Any failure, including a
      // missing class, ends this source with an empty name.
      c = Class.forName(className, false, Application.class.getClassLoader());
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return currentProcessName;
    }
    String methodName = Base64Decoder.decodeString(new byte[]{}, 14);
    try {
      // The method is invoked with a null receiver, so it must be static and take no arguments. A
      // result that is not a String leaves the name empty.
      Method method = c.getDeclaredMethod(methodName);
      method.setAccessible(true);
      Object invoke = method.invoke(null);
      if (invoke instanceof String) {
        currentProcessName = (String) invoke;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return currentProcessName;
  }

  /**
   * 使用文件读取的方式获取进程名称。
   *
   * @return 成功返回进程的名称，失败返回空的字符串。
   */
  private static String getProcessNameFromFile() {
    String currentProcessName = "";
    String path = Base64Decoder.decodeString(new byte[]{}, 130);
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(path);
      int len = 256;
      byte[] buffer = new byte[len];
      int index = 0;
      int val = 0;
      // Reading stops at a zero byte, at end of file (read returns -1), or after 256 bytes. For
      // example, bytes "com.app" followed by a zero byte give index 7 and the name "com.app".
      while ((val = fis.read()) > 0 && index < len) {
        buffer[index++] = (byte) val;
      }
      if (index > 0) {
        // The charset name is decoded at runtime. If it is unsupported, the exception is caught
        // below and the name stays empty.
        currentProcessName = new String(buffer, 0, index, Base64Decoder.decodeString(new byte[]{}, 65));
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      // The stream is closed whether or not reading failed, and an error on close is only printed.
      try {
        if (null != fis) {
          fis.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return currentProcessName;
  }
}
