/*
 * Plays the video at a given path in a fragment sized to the full screen width and height, calling
 * dismiss when playback completes, fails or is tapped. createBinding inflates the layout and wires
 * the player at once, so the other callbacks that touch binding depend on it having run first.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.ScreenMetrics
import app.ui.base5.BaseBindingFragment
import app.ui.layout.VideoBinding

class VideoFragment(
    val videoPath: String = ""
) : BaseBindingFragment() {

    /**
     * lateinit, so onPause and onDestroyView would throw if createBinding had not assigned it.
     */
    private lateinit var binding: VideoBinding

    override fun getFallbackHeight(): Int =
        ScreenMetrics.instance.screenHeight

    override fun getDialogWidth(): Int =
        ScreenMetrics.instance.screenWidth

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VideoBinding.inflate(inflater, container, false)
        setupVideo()
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping and then suspending releases the player along with the view.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun initData() {}

    private fun setupVideo() {
        binding.videoView.apply {
            setVideoPath(videoPath)

            // Playback waits for preparation, not for setVideoPath.
            setOnPreparedListener { mp ->
                start()
            }

            setOnErrorListener { mp, what, extra ->
                dismiss()
                // Returning false marks the error unhandled, so VideoView's own error handling
                // still runs.
                false
            }

            setOnClickListener {
                stopPlayback()
                suspend()
                dismiss()
            }

            setOnCompletionListener {
                suspend()
                dismiss()
            }

        }
    }

    companion object {
        fun newInstance(path: String): VideoFragment {
            return VideoFragment(path)
        }
    }

}
