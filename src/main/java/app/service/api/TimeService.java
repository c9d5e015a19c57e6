/*
 * A provider contract for a time source. getCurrentTime is the Java view of a Kotlin suspend
 * function: it takes a Continuation and returns either the Long or a suspension marker.
 */
package app.service.api;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface TimeService extends IProvider {
    Object getCurrentTime(Continuation<? super Long> continuation);
    MutableLiveData<Boolean> getLoadingState();
    void registerListener(TimeListener listener);
    void setRange(int min, int max);
}
