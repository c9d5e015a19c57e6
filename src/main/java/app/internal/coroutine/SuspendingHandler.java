/*
 * An ARouter provider that works out an AdOpenType from a SettingsModel asynchronously, can be
 * reset, and dispatches a type with a request number.
 */
package app.internal.coroutine;

import app.internal.api.data.model.AdOpenType;
import app.internal.api.data.model.SettingsModel;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface SuspendingHandler  extends IProvider {
    void reset() ;

    /**
     * Follows Kotlin's suspend-function calling convention, so the AdOpenType arrives either as
     * the returned Object or later through the continuation.
     */
    Object loadData(SettingsModel settingsModel, Continuation<? super AdOpenType> continuation);

    void dispatch(int adRequestNumber, AdOpenType adOpenType);
}
