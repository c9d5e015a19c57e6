/*
 * Hosts loaded content in a fragment and turns what happens into integer state codes sent through
 * a ProgressController. requestPermission attaches the fragment and returns the controller's
 * Observable of those codes. Once the activity is created, a 5000 ms timeout starts and the
 * fragment begins observing results from EventHub. The first result cancels the timeout. A granted
 * result loads content into the container, and each load status is mapped to a code. A denied
 * result, or a terminal load status, sets a code and removes the fragment.
 */
package app.ui.base4

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.x.t.NativeStrings

import io.reactivex.rxjava3.core.Observable

import app.analytics.event.tracking.EventLogger
import app.codec.Base64Decoder
import app.common.lib.core.diagnostics.logging.Logger
import app.ui.base5.ProgressController
import app.common.lib.core.util.fragment.BaseFragment
import app.common.lib.core.util.task.TimeoutTask
import app.common.lib.core.util.view.hideImage
import app.feature.media.model.PermissionResult
import app.net.config.AdManager
import app.net.config.EventHub
import app.net.config.card.Resource
import app.feature.ui.settings.LoadingBinding

/**
 * Loads content into its container and reports the outcome as an integer state
 * through [ProgressController].
 */
class LoadingFragment : BaseFragment<LoadingBinding>() {

    /**
     * Created on first use and bound to this fragment, so requestPermission and every later
     * setState call go through the same controller.
     */
    private val controller by lazy { ProgressController(this) }

    /**
     * Kept so that handleResult can cancel the pending timeout; it stays null until
     * onActivityCreated runs.
     */
    private var timeoutTask: TimeoutTask.Handle? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoadingBinding = LoadingBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventLogger.debug(Base64Decoder.decodeString(ByteArray(0), 212))

        // If no result arrives within 5000 ms, onTimeout reports -3.
        timeoutTask = TimeoutTask(hostContext())
            .withTimeout(5000) {
                onTimeout()
            }

        observeResults()
    }


    private fun observeResults() {
        // The observer is tied to the view lifecycle, so results are only handled while the view
        // exists.
        EventHub.getInstance().getResultLiveData().observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: PermissionResult) {
        // Cancelling first stops the timeout from also reporting -3 after a real result has been
        // handled.
        timeoutTask?.cancel()

        if (result.isGranted) {
            showMessageOverlay()
        } else {
            // A denied result reports -3 and removes the fragment without loading anything.
            controller.setState(-3)
            dismissFragment()
        }
    }


    private fun showMessageOverlay() {

        val adType = Base64Decoder.decodeString(ByteArray(0), 231)

        AdManager.getInstance().loadAdIntoView(
            adId = adType,
            containerView = binding.container,
            owner = viewLifecycleOwner
        ) { resource ->
            handleLoadStatus(resource)
        }
    }

    private fun handleLoadStatus(resource: Resource<*>) {
        val message = Base64Decoder.decodeString(ByteArray(0), 58) + resource.status

        Logger.log(message)

        // Branches on the position of the status within its enum
        when (resource.status.ordinal) {
            // The branches depend on the declaration order of the status enum, so reordering its
            // constants changes which branch runs. Ordinals not listed here are only logged.
            6 -> {
                controller.setState(-3)
                dismissFragment()
            }

            // This case changes only the view: it sets a white background and hides the image. No
            // state code is reported and the fragment stays.
            3 -> {
                binding.container.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                binding.imageView.hideImage()
            }

            7 -> {
                Logger.warn(NativeStrings.decodeString(ByteArray(0), 231).toString())
                controller.setState(-2)
                dismissFragment()
            }

            4 -> {
                // Reports -1 but leaves the fragment attached, unlike the -3 and -2 cases.
                controller.setState(-1)
            }
        }
    }

    /**
     * On timeout, -3 is reported, but the fragment is not removed here.
     */
    private fun onTimeout() {
        Logger.log(NativeStrings.decodeString(ByteArray(0), 182).toString())
        controller.setState(-3)
    }

    /**
     * Adds this fragment to the given manager and emits the resulting state codes.
     * @param fragmentManager FragmentManager that hosts this fragment
     * @return Observable emitting the state codes
     */
    fun requestPermission(fragmentManager: FragmentManager): Observable<Int> {
        // The fragment is placed in android.R.id.content, which is the activity's root content
        // view.
        return controller.attach(
            fragmentManager,
            android.R.id.content,
            NativeStrings.decodeString(ByteArray(0), 225),
            this
        )
    }

    private fun dismissFragment() {
        // parentFragmentManager throws when the fragment is not attached. In that case the value
        // becomes null and the removal is skipped.
        val manager = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }

        // commitAllowingStateLoss lets the removal go through even after the host's state has been
        // saved.
        manager?.let { fragmentManager ->
            fragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoadingFragment {
            // The fragment reads no arguments, so the bundle is always empty.
            val bundle = Bundle()
            return LoadingFragment().apply {
                arguments = bundle
            }
        }
    }
}
