/*
 * RxJava error consumer that logs each throwable differently by type. An UndeliverableException is
 * logged through its wrapped cause. An OnErrorNotImplementedException is logged through its cause,
 * or itself when it has no cause. Anything else is logged unchanged.
 */
package app.core;

import app.sdk.platform.runtime.binding.logging.Logger;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

public class RxErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        if (e instanceof UndeliverableException) {
            Logger.errorFormat(e.getCause(), NativeStrings.decodeString(new byte[]{},242));
        } else if (e instanceof OnErrorNotImplementedException){
            Throwable cause = e.getCause();
            // Falls back to the exception itself so the logger always receives a non-null
            // throwable here.
            cause = cause != null ? cause : e;
            Logger.errorFormat(cause, Base64Decoder.decodeString(new byte[]{},242));
        } else {
            Logger.errorFormat(e,Base64Decoder.decodeString(new byte[]{},208));
        }
    }
}
