package app.speedtest.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.base.AdData
import app.ads.base.AdLifecycleHelper
import app.ads.base.AdLifecycleObserver
import app.codec.Base64Decoder
import app.constants.point.stream.StreamingDownloadApi
import app.network.http.AdError2
import app.network.http.RetrofitClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody

class AdLoader(
    private val lifecycleOwner: LifecycleOwner
) : AdData {
    private val disposables = CompositeDisposable()
    private val active = AtomicBoolean(false)
    private var listener: AdError2? = null

    companion object {
        private val TAG = Base64Decoder.decodeString(byteArrayOf(), 97)
    }

    init {
        AdLifecycleHelper.bind(lifecycleOwner.lifecycle, this)
    }

    fun load(url: String, l: AdError2) {
        this.listener = l
        active.set(true)

        var downloaded = 0L
        var total = 0L

        val listener = object : AdError2 {
            override fun onFailed(cause: Throwable) {
                this@AdLoader.listener?.onFailed(cause)
            }
            override fun onSuccess(result: Boolean) {
                this@AdLoader.listener?.onSuccess(result)
            }
            override fun update(delta: Long, totalProgress: Long, chunk: Long) {
                downloaded += delta
                if (delta == totalProgress) total += chunk
                this@AdLoader.listener?.update(delta, downloaded, total)
            }
            override fun onClose() {}
        }

        fun resub(url: String, l: AdError2) {
            request(url, l, object : Observer<ResponseBody> {
                override fun onError(cause: Throwable) { l.onFailed(cause) }
                // Requests again as long as the loader is still active
                override fun onComplete() {
                    if (active.get()) resub(url, l) else l.onSuccess(true)
                }
                override fun onSubscribe(d: Disposable) { disposables.add(d) }
                override fun onNext(body: ResponseBody) {}
            })
        }
        resub(url, listener)
    }

    fun close() {
        disposables.dispose()
        active.set(false)
        lifecycleOwner.lifecycle.removeObserver(AdLifecycleObserver(this))
        listener?.onClose()
        listener = null
    }

    fun handleDestroy() {
        close()
    }

    fun request(url: String, l: AdError2, observer: Observer<ResponseBody>) {
        RetrofitClient.createServiceWithProgress(StreamingDownloadApi::class.java, l)
            .fetchStream(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> handleDestroy()
            else -> {}
        }
    }
}
