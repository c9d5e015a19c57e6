/*
 * Shows the device's pictures as a three-column thumbnail grid. MediaLoader queries the media
 * through a LoaderManager and calls back showMediaList, which refills the shared
 * MediaCache.picList and posts it through MediaCache.picCache. The observer registered in
 * observeViewModel then hands that list to the adapter and shows or hides the empty view. The
 * loader is restarted in initView, while this fragment is only registered as its listener in
 * loadData.
 */
package app.bigfont.scale

import app.main.base.fragment.BaseBindingFragment
import app.main.base.util.ClickUtils
import app.media.picker.MediaFolder
import app.media.picker.MediaInfo
import app.media.picker.MediaLoader
import app.media.picker.ScaleVm as ScaleViewModel
import app.main.media.adapter.ThumbnailAdapter
import app.main.media.databinding.ContentBinding

import android.tkhctsio.lrctspower.R

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

class ContentFragment : BaseBindingFragment<ContentBinding, ScaleViewModel>(R.layout.vxn), MediaLoader.MediaLoadListener {

    /**
     * Lazy, because requireActivity throws while the fragment is not attached, so the loader can
     * only be built once the fragment is on screen.
     */
    private val presenterLazy = lazy {
        MediaLoader(requireActivity() as AppCompatActivity)
    }
    private val adapterLazy = lazy {
        return@lazy ThumbnailAdapter()
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get this same ScaleVm
     * instance.
     */
    override fun getViewModel(): ScaleViewModel {
        return ViewModelProvider(requireActivity())[ScaleViewModel::class.java]
    }

    override fun initView() {
        val presenter = presenterLazy.value
        // Restart loader 1 so the media list is queried again
        presenter.loaderId = 1
        // initLoader reuses an existing loader with the same id, so destroying it first forces a
        // fresh query.
        presenter.loaderManager.value.destroyLoader(1)
        presenter.loaderManager.value.initLoader(1, null, presenter.loaderCallbacks.value)

        // Three columns per row.
        getBinding().recycler.layoutManager = GridLayoutManager(context, 3)
        getBinding().recycler.adapter = getAdapter()
    }

    override fun loadData() {
        val presenter = presenterLazy.value
        presenter.setLoadListener(this);
        getAdapter().setOnItemClickListener(PicItemClickListener)
    }

    override fun observeViewModel() {
        val cache = MediaCache.picCache
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        cache.observe(viewLifecycleOwner) { mediaList ->
            if (mediaList.isEmpty()) {
                // The list is still passed on when empty, so thumbnails from an earlier result are
                // cleared.
                getAdapter().setList(mediaList)
                ClickUtils.show(getBinding().empty)
            } else {
                getBinding().empty.visibility = View.GONE
                getAdapter().setList(mediaList)
            }
        }
    }

    override fun showMediaList(mediaList: MutableList<MediaInfo>, folderList: MutableList<MediaFolder>, index: Int) {
        // The same cached list object is cleared and refilled on each load before it is posted.
        val cache = MediaCache.picList
        cache.clear()
        cache.addAll(mediaList)
        MediaCache.picCache.postValue(cache)
    }

    fun getAdapter(): ThumbnailAdapter {
        return adapterLazy.value
    }

    companion object {
        const val UNUSED_INDEX = 0
    }
}
