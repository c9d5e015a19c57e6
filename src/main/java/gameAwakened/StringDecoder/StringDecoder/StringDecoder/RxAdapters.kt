// RxJava 3 call adapters for Retrofit, subscribing on the given scheduler.
package gameAwakened.StringDecoder.StringDecoder.StringDecoder

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object RxAdapters {
    @JvmStatic
    fun createAdapter(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)

    @JvmStatic
    fun createAdapterFactory(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
