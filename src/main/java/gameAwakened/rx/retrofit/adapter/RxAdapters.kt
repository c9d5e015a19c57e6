// Retrofit's RxJava 3 call adapter under the name the files import.
package gameAwakened.rx.retrofit.adapter

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object RxAdapters {
    @JvmStatic
    fun createWithScheduler(scheduler: Scheduler): RxJava3CallAdapterFactory =
        RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
