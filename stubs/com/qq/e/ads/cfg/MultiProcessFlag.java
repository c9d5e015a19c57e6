// Stands in for GDT's MultiProcessFlag.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean value) { multiProcess = value; }
}
