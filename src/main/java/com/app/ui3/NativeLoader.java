/*
 * Loads a native library under a decoded name once, when the class is first initialised, for
 * example by reading instance. A load failure is caught and logged through DebugLog.error instead
 * of failing class initialisation. Success is logged only when debug logging is enabled.
 */
package com.app.ui3;

import app.binding.logging.core.android.log.Logger;
import app.diagnostics.log.core.internal.impl.DebugLog;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NativeLoader {
    public static final NativeLoader instance = new NativeLoader();

    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            System.loadLibrary(Base64Decoder.decodeString(new byte[]{}, 108));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            Unit unit = (Unit) result;
            String strDecodeString = Base64Decoder.decodeString(new byte[]{}, 248);
            if (DebugLog.isEnabled()) {
                Logger.debugTagged(Base64Decoder.decodeString(new byte[]{}, 236), strDecodeString);
            }
        }
        // The failure's exception is pulled out of the Result only to be logged.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            DebugLog.error(NativeStrings.decodeString(new byte[]{}, 204), error);
        }
    }
}
