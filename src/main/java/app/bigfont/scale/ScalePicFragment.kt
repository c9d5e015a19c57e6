/*
 * Shows a list of pictures in a ViewPager2 and lets the user zoom the current picture with a
 * SeekBar or delete its file. The list comes from WorkCache in initView. The page-scroll callback
 * keeps currentPosition and the SeekBar in step with the visible MediaInfo. SeekBar moves made by
 * the user write the new scale back into that MediaInfo and apply it to the page's PhotoView.
 * Deleting a picture removes the file first, then drops the item from ScaleViewModel.picList and
 * the adapter, and clamps currentPosition to the shorter list.
 */
package app.bigfont.scale

import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.logging.Logger
import app.main.base.ext.bindClick
import app.eg1.base.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.media.picker.MediaInfo
import app.main.bigfont.ScaleVm
import app.main.media.adapter.ZoomPhotoAdapter
import app.main.bigfont.databinding.ScalePicBinding
import app.media.model2.MediaWarp
import app.work.WorkCache
import com.didi.drouter.annotation.Router
import com.github.chrisbanes.photoview.PhotoView
import java.io.File

@Router(path = "/bigFont/scale/pic")
class ScalePicFragment : BaseBindingFragment<ScalePicBinding>(R.layout.mm0) {

    private val adapter by lazy { ZoomPhotoAdapter() }

    /**
     * Scoped to the activity, so fragments in the same activity get the same ScaleVm instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[ScaleVm::class.java]
    }

    override fun useDarkText(): Boolean {
        return true
    }

    override fun initView() {
        mBinding.filterWords.adapter = adapter
        // If nothing of type MediaWarp is stored under this key, the pager stays empty and
        // currentPosition stays -1.
        val mediaList = (WorkCache.instance.pop("bigFont:pic") as? MediaWarp)
        if (mediaList != null) {
            adapter.setMediaList(mediaList.list)
            currentPosition = mediaList.pos
            mBinding.filterWords.setCurrentItem(mediaList.pos)
        }
    }

    /**
     * -1 means no page is current, and the delete click does nothing then.
     */
    private var currentPosition = -1

    override fun initData() {
        mBinding.filterWords.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Once the last picture is deleted, no page is left to show.
                val item = adapter.items.getOrNull(position) as? MediaInfo ?: return
                currentPosition = position
                // Turns the stored scale into SeekBar progress, e.g. 1.25 becomes 125; this call
                // passes fromUser false, so sizeFun ignores it.
                mBinding.Strings.progress = (item.scale * 100).toInt()
            }
        })

        mBinding.delete.bindClick {
            if (currentPosition != -1) {
                val item = adapter.items[currentPosition] as MediaInfo
                val path = item.path
                val fileDelete = File(path).delete()
                if (fileDelete) {
                    // The shared list is only reposted when it actually held this item.
                    if (ScaleViewModel.picList.remove(item)) {
                        ScaleViewModel.picCache.postValue(ScaleViewModel.picList)
                    }
                    adapter.removeItem(currentPosition)
                    adapter.notifyItemChanged(currentPosition)
                    // Keeps the position on the list, e.g. deleting index 2 of three items leaves
                    // two, so the position becomes 1; an emptied list gives -1.
                    if (currentPosition >= adapter.items.size) currentPosition = adapter.items.size - 1
                }
            }
        }

        mBinding.back.bindClick {
            requireActivity().finish()
        }

        val sizeFun: (Int, Boolean) -> Unit = { progress: Int, byUser: Boolean ->
            if (byUser) {
                // Finds the page view tagged with the current position; if no view has that tag,
                // the scale is left unchanged.
                val photoView = mBinding.filterWords.findViewWithTag<View>(currentPosition)
                photoView?.let { view ->
                    val attacher = view.findViewById<PhotoView>(R.id.qf4)
                    val item = adapter.items[currentPosition]
                    // Progress 0 is mapped to 1.0 so the picture never shrinks to nothing;
                    // otherwise 150 gives 1.5.
                    val scale = if (progress == 0) 1.0f else (progress / 100.0f)
                    (item as MediaInfo).scale = scale
                    // The false argument applies the scale at once, without animation.
                    attacher.attacher.setScale(scale, false)
                    Logger.notice("component", "sizeBar  $scale")
                }
            }
        }
        mBinding.Strings.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                sizeFun(progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

    }

}
