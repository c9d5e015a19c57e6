package app.speedtest.model

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ads.base.AdData
import app.ads.base.AdLifecycleHelper
import app.ads.base.AdLifecycleObserver
import app.binder.ItemListBinding
import app.binding.files.FileUtils
import app.codec.Base64Decoder
import app.common.ui.ToastHelper
import app.constants.ViewBackgroundHelper
import app.constants.point.ErrorMessageBuilder
import app.constants.point.stream.StreamingDownloadApi
import app.core.ads.feature.ChatSession
import app.device.AppLogger
import app.download.BaseToggleBindingFragment
import app.download.ui.LottieAnimationViewModel
import app.download.ui.LottieViewModelFactory
import app.download.ui.loading.AdLoaderFragment
import app.media.model.ResultCallback
import app.network.http.AdError2
import app.network.http.RetrofitClient
import app.settings.store.AnimationQueue
import app.util.FragmentNavigator
import com.x.t.NativeStrings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody

class AdLoader(
    owner: LifecycleOwner? = null
) : BaseToggleBindingFragment<ItemListBinding, LottieAnimationViewModel>(), AdData {
    private val lifecycleOwner: LifecycleOwner = owner ?: this
    private val disposables = CompositeDisposable()
    private val active = AtomicBoolean(false)
    private var listener: AdError2? = null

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


    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 153)
        private val LOADER_TAG = Base64Decoder.decodeString(byteArrayOf(), 97)
        fun newInstance(callback: ResultCallback<Boolean>): AdLoader {
            return AdLoader().apply {
                this.onResult = callback
            }
        }

    }

    private val speedTestViewModel by lazy {
        ViewModelProvider(this, SpeedTestViewModelFactory())
            .get(SpeedTestViewModel::class.java)
    }

    private var onResult: ResultCallback<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.o3n
    }

    override fun initViews() {
        super.initViews()
        ChatSession.PageRepository.getInstance().refresh()
    }

    override fun initData() {
        ViewBackgroundHelper.setBackgroundColorRes(binding.header.headerLayout, android.R.color.transparent)
        binding.header.toolbar.title =
            getViewModel().getItemData().title
        binding.header.toolbar.navigationIcon = null
    }

    override fun observeViewModel() {
        super.observeViewModel()
        ChatSession.PageRepository.getInstance().getRequest()
            .observe(viewLifecycleOwner) { item  ->
                binding.descriptionView.text = item?.description.orEmpty()
            }
        speedTestViewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.getStatus() == 0) {
                val bytes = result.getValue() ?: 0L
                binding.sizeView.text = ErrorMessageBuilder.formatSpeedSummary(
                    FileUtils.formatByteCount(bytes),
                    FileUtils.unitFor(bytes)
                ).append(Base64Decoder.decodeString(byteArrayOf(), 119))
                    .toString()
                binding.statusView.text = getString(R.string.x7t)
                updateProgress(bytes)
            } else {
                ToastHelper.showToast(getString(R.string.hm6))
            }
        }

    }

    private fun updateProgress(size: Long) {
        // Sizes up to 25 MB map onto animation frames 33..52 of 69
        val frame: Float = 19 * (if (size <= 26214400) size * 1.0f / 26214400 else 1.0f) + 33
        val progress = frame / 69
        AppLogger.logWarning(
            Base64Decoder.decodeString(byteArrayOf(), 28),
            Base64Decoder.decodeString(byteArrayOf(), 132) + frame + NativeStrings.decodeString(byteArrayOf(), 218) + progress
        )
        binding.animationView.progress = progress
    }

    override fun setOnSuccessListener(callback: ResultCallback<Boolean>) {
        AnimationQueue.enqueueAnimation(
            getViewModel().key,
            getViewModel().getItemData().title
        )
        callback.accept(true)
    }

    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        AnimationQueue.addAnimation(
            getViewModel().key,
            getViewModel().getItemData().title
        )
        getViewModel().playSafely(binding.animationView, callback)
    }

    override fun setLoading(loading: Boolean) {
        val bytes = speedTestViewModel.getResultLiveData().value?.value ?: 0L
        getViewModel().getItemData().title =
            ErrorMessageBuilder.formatSpeedSummary(
                FileUtils.formatByteCount(bytes),
                FileUtils.unitFor(bytes)
            ).append(Base64Decoder.decodeString(byteArrayOf(), 133))
                .toString()
        getViewModel().getItemData().description =
            getString(R.string.u11).format(speedTestViewModel.getDescription(bytes))
        getViewModel().getItemData().title = bytes.toString()
        getViewModel().getItemData().description = speedTestViewModel.getSpeedLiveData()
            .value.toString()
        onResult?.accept(loading)
    }

    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        binding.animationView.cancelAnimation()
        binding.animationView.setMinAndMaxFrame(0, 69)
        speedTestViewModel.getProgress(viewLifecycleOwner)?.let { progress ->
            AnimationQueue.resetState()
            speedTestViewModel.setRunning(true)
            binding.loadingView.visibility = View.VISIBLE
            FragmentNavigator.showFragment(
                fragmentManager = childFragmentManager,
                fragment = AdLoaderFragment(),
                containerId = R.id.lss
            )
            getViewModel().launchPlayback(progress, { count, index, success ->
                AppLogger.logWarning(
                    Base64Decoder.decodeString(byteArrayOf(), 34),
                    NativeStrings.decodeString(byteArrayOf(), 77) + count + NativeStrings.decodeString(byteArrayOf(), 70) + index + Base64Decoder.decodeString(
                        byteArrayOf(),
                        122
                    ) + success
                )
                if (index >= count - 1) {
                    getViewModel().playOnce(binding.animationView, callback)
                    speedTestViewModel.setRunning(false)
                    callback.accept(true)
                }
            })
        } ?: let {
            binding.loadingView.visibility = View.GONE
            callback.accept(true)
        }
    }

    override fun createViewModel(): LottieAnimationViewModel {
        return ViewModelProvider(
            requireActivity(),
            LottieViewModelFactory()
        ).get(LottieAnimationViewModel::class.java)
    }

    override fun clearViews() {

    }

    override fun onDestroyView() {
        if (speedTestViewModel.isRunning()) {
            AnimationQueue.clearQueue()
        }
        super.onDestroyView()
    }
}
