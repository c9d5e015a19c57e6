package app.speedtest.model

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.ads.feature.ChatSession
import app.codec.Base64Decoder
import app.common.ui.ToastHelper
import app.constants.ViewBackgroundHelper
import app.constants.point.ErrorMessageBuilder
import app.download.BaseToggleBindingFragment
import app.download.ui.LottieAnimationViewModel
import app.download.ui.LottieViewModelFactory
import app.download.ui.loading.AdLoaderFragment
import app.device.AppLogger
import app.media.model.ResultCallback
import app.settings.store.AnimationQueue
import app.util.FragmentNavigator
import app.binder.ItemListBinding
import app.binding.files.FileUtils
import com.x.t.NativeStrings

class AdLoader : BaseToggleBindingFragment<ItemListBinding, LottieAnimationViewModel>() {

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 153)
        fun newInstance(callback: ResultCallback<Boolean>): AdLoader {
            return AdLoader().apply {
                this.onResult = callback
            }
        }

    }

    private val viewModel by lazy {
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
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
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
        val bytes = viewModel.getResultLiveData().value?.value ?: 0L
        getViewModel().getItemData().title =
            ErrorMessageBuilder.formatSpeedSummary(
                FileUtils.formatByteCount(bytes),
                FileUtils.unitFor(bytes)
            ).append(Base64Decoder.decodeString(byteArrayOf(), 133))
                .toString()
        getViewModel().getItemData().description =
            getString(R.string.u11).format(viewModel.getDescription(bytes))
        getViewModel().getItemData().title = bytes.toString()
        getViewModel().getItemData().description = viewModel.getSpeedLiveData()
            .value.toString()
        onResult?.accept(loading)
    }

    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        binding.animationView.cancelAnimation()
        binding.animationView.setMinAndMaxFrame(0, 69)
        viewModel.getProgress(viewLifecycleOwner)?.let { progress ->
            AnimationQueue.resetState()
            viewModel.setRunning(true)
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
                    viewModel.setRunning(false)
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
        if (viewModel.isRunning()) {
            AnimationQueue.clearQueue()
        }
        super.onDestroyView()
    }

}
