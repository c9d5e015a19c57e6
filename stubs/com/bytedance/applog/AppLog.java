// Stands in for ByteDance's AppLog (Rangers, not served): reports the SDK's default, encrypt-and-compress on.
package com.bytedance.applog;

public class AppLog {
    public static boolean getEncryptAndCompress() { return true; }
}
