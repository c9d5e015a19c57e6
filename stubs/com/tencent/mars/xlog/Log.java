// Stands in for Tencent Mars xlog's Log (its AAR works only through Android native libraries): hands each line to the Xlog set, which appends it to a file.
package com.tencent.mars.xlog;

public class Log {
    private static Xlog logImp;
    private static boolean consoleOpen;

    public static void setLogImp(Xlog imp) { logImp = imp; }

    public static void setConsoleLogOpen(boolean open) { consoleOpen = open; }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) logImp.open(logDir, namePrefix);
    }

    public static void appenderClose() {
        if (logImp != null) logImp.close();
    }

    public static void appenderFlushSync(boolean isSync) {
        if (logImp != null) logImp.flush();
    }

    public static void v(String tag, String msg) { write("V", tag, msg); }
    public static void d(String tag, String msg) { write("D", tag, msg); }
    public static void i(String tag, String msg) { write("I", tag, msg); }
    public static void w(String tag, String msg) { write("W", tag, msg); }
    public static void e(String tag, String msg) { write("E", tag, msg); }

    private static void write(String level, String tag, String msg) {
        if (consoleOpen) android.util.Log.println(android.util.Log.INFO, tag, level + " " + msg);
        if (logImp != null) logImp.append(level + "/" + tag + ": " + msg);
    }
}
